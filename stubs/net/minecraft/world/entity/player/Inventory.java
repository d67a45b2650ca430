// Stand-in for Minecraft: a player's 36 slots.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.item.*;

public class Inventory {
    public final ItemStack[] items = new ItemStack[36];

    public Inventory() {
        Arrays.fill(items, ItemStack.EMPTY);
    }

    public boolean add(ItemStack stack) {
        int before = stack.getCount();
        // Stacks of the same item first, then empty slots.
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < items.length && !stack.isEmpty(); i++) {
                if (pass == 1 && items[i].isEmpty()) {
                    items[i] = new ItemStack(stack.getItem(), 0);
                }
                if (stack.getItem().equals(items[i].getItem())) {
                    // Every item stacks to 64 here; the game uses each item's own limit.
                    int moved = Math.min(stack.getCount(), 64 - items[i].getCount());
                    items[i].grow(moved);
                    stack.shrink(moved);
                }
            }
        }
        return stack.getCount() < before;
    }
}
