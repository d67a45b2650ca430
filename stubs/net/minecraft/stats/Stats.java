// Stand-in for Minecraft: the stat types.
package net.minecraft.stats;

import net.minecraft.world.item.*;

public final class Stats {
    public static final StatType<Item> ITEM_PICKED_UP = new StatType<>();
}
