/*
 * Drives the mod, loaded once for the client, through the stub game's static event bus and checks
 * the results. A right mouse press picks up the nearest dropped item the player can see, a
 * main-hand interaction on the server side does the same, the end of a render tick draws the aimed
 * item's name, and getSpin on the ItemEntity loaded through the launcher's class loader returns 0.
 * The tests share the Minecraft singleton, its drawn list and the bus. So world() rebuilds the
 * level, the players, the screen, the options and the drawn list, and drops a fresh stack before
 * each test.
 */
package com.obrito.click2pick;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.glfw.GLFW.*;

import java.util.*;

import com.mojang.blaze3d.systems.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.renderer.*;
import net.minecraft.server.level.*;
import net.minecraft.stats.*;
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
import net.minecraftforge.launcher.*;

import org.joml.*;
import org.junit.jupiter.api.*;
import org.lwjgl.opengl.*;

class Click2PickTest {
    private final Minecraft mc = Minecraft.getInstance();
    private final Item diamond = new Item("Diamond");
    /**
     * This is the same list in every test, because the singleton keeps one buffer source; world()
     * empties it.
     */
    private final List<MultiBufferSource.Text> drawn = mc.renderBuffers().bufferSource().drawn;
    private ItemEntity item;

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    @BeforeEach
    void world() {
        // Level(false) is not client side, and both players share it; each player stands at the
        // origin looking along +z.
        mc.level = new Level(false);
        mc.player = new Player(mc.level);
        mc.serverPlayer = new ServerPlayer(mc.level);
        mc.screen = null;
        mc.options.hideGui = false;
        drawn.clear();
        // The item's box spans x -0.125 to 0.125, y 1.4 to 1.65 and z 4.875 to 5.125, so the eye
        // ray from (0, 1.53, 0) along +z enters it 4.875 away.
        item = drop(5);
    }

    private ItemEntity drop(double z) {
        ItemEntity dropped = new ItemEntity(mc.level, 0, 1.4, z, new ItemStack(diamond, 10));
        mc.level.addFreshEntity(dropped);
        return dropped;
    }

    private boolean click(int button, int action) {
        // Gives true when a handler canceled the press, which the tests read as the mod taking it.
        return MinecraftForge.EVENT_BUS.post(new InputEvent.MouseButton.Pre(button, action));
    }

    private boolean rightPress() {
        return click(GLFW_MOUSE_BUTTON_RIGHT, GLFW_PRESS);
    }

    private boolean interact(Player player, InteractionHand hand) {
        PlayerInteractEvent event = new PlayerInteractEvent.EntityInteractSpecific(player, hand, item);
        // Gives true only if the event was canceled and its result was set to SUCCESS.
        return MinecraftForge.EVENT_BUS.post(event) && event.getCancellationResult() == InteractionResult.SUCCESS;
    }

    private void render(TickEvent.Phase phase) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(phase));
    }

    private void fillInventoryBut(int diamondsInLastSlot) {
        // All 36 slots hold one shared stack of 64 stone, so diamonds can only go into slot 35.
        Arrays.fill(mc.serverPlayer.getInventory().items, new ItemStack(new Item("Stone"), 64));
        // With 60 here, 4 of the 10 diamonds fit and 6 stay; with 64, none fit.
        mc.serverPlayer.getInventory().items[35] = new ItemStack(diamond, diamondsInLastSlot);
    }

    private void assertPicked(int count, boolean gone) {
        // Stat is a record, so a fresh key for diamond finds the count awarded earlier; an absent
        // key counts as 0.
        assertEquals(count, mc.serverPlayer.stats.getOrDefault(Stats.ITEM_PICKED_UP.get(diamond), 0));
        assertEquals(gone ? null : item, mc.level.getEntity(item.getId()));
    }

    @Test
    void loadingRegistersThePacketOnTheChannel() {
        assertTrue(NetworkHandler.CHANNEL.messages.containsKey(PickupItemPacket.class));
    }

    @Test
    void rightClickPicksTheNearestAimedItem() {
        // This item is also on the aim ray but one block farther, so it must stay.
        ItemEntity farther = drop(6);
        assertTrue(rightPress());
        assertEquals(10, mc.serverPlayer.getInventory().items[0].getCount());
        assertEquals(InteractionHand.MAIN_HAND, mc.player.swingingHand);
        assertPicked(10, true);
        assertSame(farther, mc.level.getEntity(farther.getId()));
    }

    @Test
    void rightClickLeavesWhatItMustNot() {
        // Only a right press is taken; a release or a left press passes uncanceled.
        assertFalse(click(GLFW_MOUSE_BUTTON_RIGHT, GLFW_RELEASE));
        assertFalse(click(GLFW_MOUSE_BUTTON_LEFT, GLFW_PRESS));
        // A delayed item still takes the press but is not picked up, as the final assertPicked
        // shows.
        item.setPickUpDelay(10);
        assertTrue(rightPress());
        item.setPickUpDelay(0);
        // Within the client's 22 blocks, beyond the server's 6.
        item.setPos(0, 1.4, 12);
        assertTrue(rightPress());
        item.setPos(0, 1.4, 5);
        // A block filling z 3 to 4 and y 1 to 2 cuts the eye ray at z 3, so the press is left
        // alone.
        mc.level.setBlock(0, 1, 3);
        assertFalse(rightPress());
        assertPicked(0, false);
    }

    @Test
    void partialPickupLeavesTheRestOnTheGround() {
        fillInventoryBut(60);
        rightPress();
        // Of the 10 diamonds, 4 fill slot 35 to 64 and 6 remain on the entity.
        assertEquals(6, item.getItem().getCount());
        assertPicked(10, false);
    }

    @Test
    void interactionPicksUpWithTheMainHandOnTheServer() {
        assertTrue(interact(mc.serverPlayer, InteractionHand.MAIN_HAND));
        assertPicked(10, true);
    }

    @Test
    void interactionIgnoresTheOffHandTheClientAndAFullInventory() {
        assertFalse(interact(mc.serverPlayer, InteractionHand.OFF_HAND));
        assertFalse(interact(new Player(new Level(true)), InteractionHand.MAIN_HAND));
        fillInventoryBut(64);
        assertFalse(interact(mc.serverPlayer, InteractionHand.MAIN_HAND));
        assertPicked(0, false);
    }

    @Test
    void labelIsDrawnCentredAboveTheMiddleAndStateIsRestored() {
        // Opens the 854x480 window, giving a GL context for the GL calls below.
        mc.getWindow();
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        // Takes a copy, so the later check compares values.
        Matrix4f projection = new Matrix4f(RenderSystem.getProjectionMatrix());
        render(TickEvent.Phase.END);
        // 854x480 at GUI scale 2; "Diamond" is 42 wide.
        assertEquals(List.of(new MultiBufferSource.Text("Diamond", 192, 100, 0xFFFFFF, true)), drawn);
        assertTrue(GL11.glIsEnabled(GL11.GL_DEPTH_TEST));
        assertEquals(projection, RenderSystem.getProjectionMatrix());
    }

    @Test
    void noLabelAtStartUnderAScreenWithHiddenGuiOrBehindABlock() {
        render(TickEvent.Phase.START);
        mc.screen = new Screen();
        render(TickEvent.Phase.END);
        mc.screen = null;
        mc.options.hideGui = true;
        render(TickEvent.Phase.END);
        mc.options.hideGui = false;
        mc.level.setBlock(0, 1, 3);
        render(TickEvent.Phase.END);
        // None of the four renders drew anything.
        assertEquals(List.of(), drawn);
    }

    @Test
    void mixinStopsItemsSpinning() throws Exception {
        // This test's own ItemEntity keeps the stub formula: (40 + 0.5) / 20 is 2.025.
        assertNotEquals(0F, ItemEntity.getSpin(40F, 0.5F));
        // The launcher's loader defines a separate ItemEntity class, so it is reached through
        // reflection.
        Class<?> loaded = Class.forName(ItemEntity.class.getName(), true, Launcher.classLoader());
        assertEquals(0F, loaded.getMethod("getSpin", float.class, float.class).invoke(null, 40F, 0.5F));
    }
}
