/*
 * Handles the Forge entity-interact event on the server: when a player uses the main hand on a
 * dropped item whose pickup delay is over, it moves as much of the stack as fits into the
 * inventory, fires Forge's pickup event, credits the stat, plays the take animation and removes
 * the emptied entity. A successful pickup cancels the interaction with SUCCESS so nothing else
 * acts on it, and PickupItemPacket repeats the same steps for clicks sent by ClientClickHandler.
 */
package com.obrito.click2pick;

import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Click2Pick.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PickupHandler {
    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.EntityInteractSpecific event) {
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        Level world = event.getLevel();
        // Only the server's world changes inventories, so the client's copy of the event stops
        // here.
        if (world.isClientSide) return;

        Entity target = event.getTarget();
        if (target instanceof ItemEntity itemEntity) {
            if (itemEntity.hasPickUpDelay()) return;
            Player player = event.getEntity();
            ItemStack stack = itemEntity.getItem();
            // The copy keeps the stack as it was before add shrinks the original in place, and the
            // event, stat and take all use that earlier count.
            ItemStack copy = stack.copy();

            if (player.getInventory().add(stack)) {
                ForgeEventFactory.firePlayerItemPickupEvent(player, itemEntity, copy);
                player.awardStat(Stats.ITEM_PICKED_UP.get(copy.getItem()), copy.getCount());
                player.take(itemEntity, copy.getCount());
                // The stack is the one the entity holds, so an empty stack after add means
                // everything fit and the entity can go.
                if (stack.isEmpty()) {
                    itemEntity.discard();
                }
                event.setCancellationResult(InteractionResult.SUCCESS);
                event.setCanceled(true);
            }
        }
    }
}
