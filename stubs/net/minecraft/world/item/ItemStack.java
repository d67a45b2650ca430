// Stand-in for Minecraft: a count of one item.
package net.minecraft.world.item;

import net.minecraft.network.chat.*;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public void grow(int amount) {
        count += amount;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    public ItemStack copy() {
        return new ItemStack(item, count);
    }

    /**
     * Gives the item's name as literal text, not the game's translated name.
     */
    public Component getHoverName() {
        return Component.literal(item.name());
    }
}
