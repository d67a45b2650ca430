// Stand-in for Minecraft: queues GUI drawing into a buffer source.
package net.minecraft.client.gui;

import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.network.chat.*;

public class GuiGraphics {
    private final MultiBufferSource.BufferSource buffers;

    public GuiGraphics(Minecraft minecraft, MultiBufferSource.BufferSource buffers) {
        this.buffers = buffers;
    }

    /**
     * Returns nothing here; the game's drawString returns an int.
     */
    public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        buffers.queued.add(new MultiBufferSource.Text(text.getString(), x, y, color, dropShadow));
    }
}
