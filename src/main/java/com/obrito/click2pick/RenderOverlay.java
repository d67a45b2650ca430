/*
 * Each rendered frame, it repeats ClientClickHandler's ray test, and when a dropped item is in
 * view and not behind a block, it draws the item's display name in white with a shadow, centred
 * horizontally and 20 GUI pixels above the screen centre. The text goes straight to the render
 * buffers under a temporary orthographic projection with depth testing off, and the earlier
 * projection and depth test are put back afterwards.
 */
package com.obrito.click2pick;

import com.mojang.blaze3d.ProjectionType;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;
import org.lwjgl.opengl.GL11;

/**
 * Draw the name of the dropped item in the centre of the screen **when the player is aiming at it**.
 * Lives exclusively on the client.
 */
@Mod.EventBusSubscriber(modid = Click2Pick.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class RenderOverlay {
    @SubscribeEvent
    public static void onHud(TickEvent.RenderTickEvent ev) {
        // RenderTickEvent fires at both START and END of a frame, and drawing only at END keeps
        // the label to once per frame.
        if (ev.phase != TickEvent.Phase.END) {
            return;
        }

        Minecraft mc = Minecraft.getInstance();
        // Nothing is drawn while a screen is open, the game is paused, there is no player or the
        // HUD is hidden.
        if (mc.screen != null || mc.isPaused() || mc.player == null || mc.options.hideGui) {
            return;
        }

        Vec3 eye = mc.player.getEyePosition(0F);
        Vec3 view = mc.player.getViewVector(0F);

        // This is the same reach as the click handler, 22 or 33 blocks, so the label and the click
        // agree on which item is targeted.
        double reach = (mc.player.isCreative() || mc.player.isSpectator()) ? 16D : 5D;
        reach += 17D;

        Vec3 end = eye.add(view.scale(reach));
        AABB box = mc.player.getBoundingBox().expandTowards(view.scale(reach)).inflate(1D);

        EntityHitResult hit = ProjectileUtil.getEntityHitResult(mc.player, eye, end, box, e -> e instanceof ItemEntity, reach * reach);
        if (hit == null) {
            return;
        }

        Vec3 entityPos = hit.getLocation();

        BlockHitResult blk = mc.level.clip(new ClipContext(eye, entityPos, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, mc.player));
        if (blk.getType() != HitResult.Type.MISS && blk.getLocation().distanceTo(eye) < entityPos.distanceTo(eye)) {
            return;
        }

        // The ray filter passes only ItemEntity, so this cast holds.
        Component text = ((ItemEntity)hit.getEntity()).getItem().getHoverName();
        int scaledWidth  = mc.getWindow().getGuiScaledWidth();
        int scaledHeight = mc.getWindow().getGuiScaledHeight();

        // For example, a 480-wide scaled screen and a 60-pixel name give x = (480 − 60) / 2 = 210,
        // and a 270-high screen gives y = 135 − 20 = 115.
        int x = (scaledWidth - mc.font.width(text)) / 2;
        int y = scaledHeight / 2 - 20;

        MultiBufferSource.BufferSource buf = mc.renderBuffers().bufferSource();
        GuiGraphics gg = new GuiGraphics(mc, buf);

        RenderSystem.backupProjectionMatrix();
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        // The projection maps GUI-scaled units to the screen with y growing downward from the top,
        // so x and y land where computed, and with depth testing off, world geometry cannot cover
        // the text.
        RenderSystem.setProjectionMatrix(new Matrix4f().setOrtho2D(0F, scaledWidth, scaledHeight, 0F), ProjectionType.ORTHOGRAPHIC);

        gg.drawString(mc.font, text, x, y, 0xFFFFFF, true);
        // endBatch flushes the queued text now, before the state below is restored, so it is drawn
        // with this projection and without depth testing.
        buf.endBatch();

        GL11.glEnable(GL11.GL_DEPTH_TEST);
        RenderSystem.restoreProjectionMatrix();
    }

    private RenderOverlay() {}
}
