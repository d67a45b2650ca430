// Stand-in for Minecraft: the server's copy of a player.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends Player {
    public ServerPlayer(Level level) {
        super(level);
    }
}
