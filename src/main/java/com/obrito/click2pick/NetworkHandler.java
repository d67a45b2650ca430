/*
 * Builds the mod's one network channel and registers its only message, the client-to-server
 * PickupItemPacket, with its encoder, decoder and handler.
 */
package com.obrito.click2pick;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.SimpleChannel;

public final class NetworkHandler {
    private NetworkHandler() {}

    private static final int PROTOCOL = 1;

    public static final SimpleChannel CHANNEL = ChannelBuilder
            .named(ResourceLocation.fromNamespaceAndPath(Click2Pick.MODID, "main"))
            .networkProtocolVersion(PROTOCOL)
            .simpleChannel();

    private static int id = 0;

    public static void register() {
        // id starts at 0 and is bumped on each registration, so the pickup message gets id 0;
        // register is called from the mod constructor, and the handler runs on the main thread.
        CHANNEL.messageBuilder(PickupItemPacket.class, id++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(PickupItemPacket::encode)
                .decoder(PickupItemPacket::decode)
                .consumerMainThread(PickupItemPacket::handle)
                .add();
    }
}
