/*
 * Carries one entity id from client to server and turns it into a pickup on the server's main
 * thread. handle drops the request unless the sender is a player, the id names an ItemEntity in
 * the sender's level, its pickup delay is over, it lies within MAX_PICKUP_RANGE and the player can
 * see it; then it moves the stack into the inventory the same way PickupHandler does.
 */
package com.obrito.click2pick;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.network.CustomPayloadEvent;

/**
 * “Pick up this item entity.” Sent by the client when it right‑clicks a dropped item.
 */
public class PickupItemPacket {
    private static final double MAX_PICKUP_RANGE = 6D;
    private final int entityId;

    public PickupItemPacket(int entityId) {
        this.entityId = entityId;
    }

    /**
     * The id travels as a plain four-byte int and decode reads it back the same way, so both sides
     * must change together.
     */
    public static void encode(PickupItemPacket pkt, FriendlyByteBuf buf) {
        buf.writeInt(pkt.entityId);
    }

    public static PickupItemPacket decode(FriendlyByteBuf buf) {
        return new PickupItemPacket(buf.readInt());
    }

    /**
     * *Runs on the server thread* – re‑implements vanilla item pickup.
     */
    public static void handle(PickupItemPacket pkt, CustomPayloadEvent.Context ctx) {
        ServerPlayer player = ctx.getSender();
        if (player == null) {
            return;
        }

        Level level = player.level();
        Entity e = level.getEntity(pkt.entityId);
        if (!(e instanceof ItemEntity item)) {
            return;
        }

        if (item.hasPickUpDelay()) {
            return;
        }

        // Six blocks between entity positions is far below the 22- or 33-block client ray, so
        // clicks on farther items are ignored here.
        if (player.distanceTo(item) > MAX_PICKUP_RANGE) {
            return;
        }

        if (!player.hasLineOfSight(item)) {
            return;
        }

        ItemStack stack = item.getItem();
        ItemStack copy = stack.copy();

        if (player.getInventory().add(stack)) {
            ForgeEventFactory.firePlayerItemPickupEvent(player, item, copy);

            player.awardStat(Stats.ITEM_PICKED_UP.get(copy.getItem()), copy.getCount());
            player.take(item, copy.getCount());

            if (stack.isEmpty()) {
                item.discard();
            }
        }
    }
}
