// Stand-in for Minecraft: the client, in single player with its integrated server.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.renderer.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Options options = new Options();
    public final Font font = new Font();
    private final RenderBuffers renderBuffers = new RenderBuffers();
    private Window window;
    public Player player;
    public Level level;
    public Screen screen;
    public boolean paused;
    public ServerPlayer serverPlayer;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public Window getWindow() {
        if (window == null) {
            // Opens on first request, at a fixed 854x480 and GUI scale 2.
            window = new Window(854, 480, 2);
        }
        return window;
    }

    public boolean isPaused() {
        return paused;
    }

    public RenderBuffers renderBuffers() {
        return renderBuffers;
    }
}
