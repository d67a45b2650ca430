// Stand-in for Forge: posts game events on the Forge bus.
package net.minecraftforge.event;

import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;

public final class ForgeEventFactory {
    private ForgeEventFactory() {}

    /**
     * The item and its copy are dropped; Forge's event carries both.
     */
    public static void firePlayerItemPickupEvent(Player player, ItemEntity item, ItemStack clone) {
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemPickupEvent(player));
    }
}
