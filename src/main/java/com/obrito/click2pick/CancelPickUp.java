package com.obrito.click2pick;

import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.AABB;

/**
 * Items become collectable only when their pickup delay is reset to 0, here while sneaking or in
 * NetworkHandler after a click.
 */
public class CancelPickUp {

    public static void register() {
        // 1. Nerfing: Prevent items from being picked up automatically once loaded
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            if (entity instanceof ItemEntity item) {
                // A delay this large never counts down to zero in practice, so touching the item
                // does nothing.
                item.setPickUpDelay(Integer.MAX_VALUE);
            }
        });

        // 2. Override Picking: Allow nearby items to be picked up while sneaking
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Runs every server tick for every player, so cost grows with players times nearby
            // items.
            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                if (player.isShiftKeyDown()) {
                    // Define search area around the player for nearby drops
                    AABB area = player.getBoundingBox().inflate(1.0D);
                    List<ItemEntity> items = player.level().getEntitiesOfClass(
                        ItemEntity.class,
                        area,
                        e -> true
                    );
                    for (ItemEntity item : items) {
                        // Reset pickup delay so the game allows normal collection logic
                        item.setPickUpDelay(0);
                    }
                }
            }
        });
    }
}
