// Stand-in for Forge: a received packet's context.
package net.minecraftforge.event.network;

import net.minecraft.server.level.*;

public class CustomPayloadEvent {
    public record Context(ServerPlayer getSender) {}
}
