/*
 * On a right mouse press, casts a ray from the player's eye along the view direction to find the
 * nearest dropped item entity, gives up if a block's collision shape sits nearer along that ray,
 * and sends the item's entity id to the server as a PickupItemPacket. RenderOverlay runs the same
 * ray test, so the item whose name is shown is the one a click targets, and the server repeats its
 * own checks before taking anything.
 */
package com.obrito.click2pick;

import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

import org.lwjgl.glfw.GLFW;

/**
 * Detect right‑click on a dropped item on the client. Dist.CLIENT ensures the event bus
 * subscriber is never registered on the dedicated server.
 */
@Mod.EventBusSubscriber(modid = Click2Pick.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ClientClickHandler {
    /**
     * On right‑click, ray‑traces for a dropped item that is not hidden behind a block and asks
     * the server to pick it up.
     */
    @SubscribeEvent
    public static void onMouseButton(InputEvent.MouseButton.Pre event) {
        if (event.getButton() != GLFW.GLFW_MOUSE_BUTTON_RIGHT || event.getAction() != GLFW.GLFW_PRESS) {
            return;
        }

        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null) {
            return;
        }

        final float partialTicks = 0F;
        Vec3 eye = mc.player.getEyePosition(partialTicks);
        Vec3 view = mc.player.getViewVector(partialTicks);
        boolean  extended = mc.player.isCreative() || mc.player.isSpectator();
        // Reach is 16 in creative or spectator and 5 otherwise, plus 17 on top, giving 33 or 22
        // blocks; its square, 1089 or 484, is the distance limit passed to the entity search.
        double  base  = extended ? 16D : 5D;
        double  reach = base + 17D;

        Vec3 end = eye.add(view.scale(reach));
        AABB box = mc.player.getBoundingBox().expandTowards(view.scale(reach)).inflate(1D);
        EntityHitResult entityHit = ProjectileUtil.getEntityHitResult(mc.player, eye, end, box, e -> e instanceof ItemEntity, reach * reach);
        if (entityHit == null) {
            return;
        }

        Vec3 entityPos = entityHit.getLocation();
        BlockHitResult blockHit = mc.level.clip(new ClipContext(eye, entityPos, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, mc.player));
        // A MISS means nothing solid lies between eye and item, while a block hit nearer than the
        // item's hit point means the item is hidden, so the click passes on untouched.
        if (blockHit.getType() != HitResult.Type.MISS && blockHit.getLocation().distanceTo(eye) < entityPos.distanceTo(eye)) {
            return;
        }
        int itemID = entityHit.getEntity().getId();

        NetworkHandler.CHANNEL.send(new PickupItemPacket(itemID), PacketDistributor.SERVER.noArg());

        mc.player.swing(InteractionHand.MAIN_HAND);
        // Cancelling stops this press from reaching the usual right-click handling once a pickup
        // has been requested.
        event.setCanceled(true);
    }

    private ClientClickHandler() {}
}
