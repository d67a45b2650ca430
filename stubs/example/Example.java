// Stand-in host: a short example that loads the mod and plays the game's part once for each job.
package example;

import java.util.*;

import static org.lwjgl.glfw.GLFW.*;

import net.minecraft.client.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.*;
import net.minecraftforge.fml.*;

public final class Example {
    public static void main(String[] args) throws Exception {
        Minecraft mc = Minecraft.getInstance();
        mc.level = new Level(false);
        mc.player = new Player(mc.level);
        mc.serverPlayer = new ServerPlayer(mc.level);
        // The player looks along +z: a diamond ahead, an emerald behind a block, an apple beside it.
        List<ItemEntity> items = List.of(new ItemEntity(mc.level, 0, 1.4, 5, new ItemStack(new Item("Diamond"), 3)),
                new ItemEntity(mc.level, 0, 1.4, 10, new ItemStack(new Item("Emerald"), 1)),
                new ItemEntity(mc.level, 1, 0, 1, new ItemStack(new Item("Apple"), 2)));
        items.forEach(mc.level::addFreshEntity);
        mc.level.setBlock(0, 1, 8);
        ModLoader.load(Dist.CLIENT);
        // The game posts this event every frame, in both phases; here it is posted once.
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.END));
        // Forge posts this on each mouse press, before vanilla handles it.
        MinecraftForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(GLFW_MOUSE_BUTTON_RIGHT, GLFW_PRESS));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteractSpecific(mc.serverPlayer, InteractionHand.MAIN_HAND, items.get(2)));
        System.out.println("label drawn: " + mc.renderBuffers().bufferSource().drawn);
        System.out.println("inventory: " + Arrays.stream(mc.serverPlayer.getInventory().items).filter(s -> !s.isEmpty())
                .map(s -> s.getCount() + " " + s.getItem().name()).toList());
        System.out.println("left on the ground: " + items.stream().filter(i -> mc.level.getEntity(i.getId()) != null)
                .map(i -> i.getItem().getItem().name()).toList());
        System.out.println("spin at age 40: " + ItemEntity.getSpin(40F, 0.5F));
    }
}
