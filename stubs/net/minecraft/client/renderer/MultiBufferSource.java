// Stand-in for Minecraft's renderer: drawing is a record of each string drawn.
package net.minecraft.client.renderer;

import java.util.*;

public interface MultiBufferSource {
    record Text(String text, int x, int y, int color, boolean dropShadow) {}

    class BufferSource implements MultiBufferSource {
        public final List<Text> queued = new ArrayList<>();
        public final List<Text> drawn = new ArrayList<>();

        public void endBatch() {
            drawn.addAll(queued);
            queued.clear();
        }
    }
}
