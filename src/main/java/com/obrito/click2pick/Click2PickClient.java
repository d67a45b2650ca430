package com.obrito.click2pick;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1675;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3966;

import org.lwjgl.glfw.GLFW;

public class Click2PickClient implements ClientModInitializer {

    /**
     * Button state from the previous tick; comparing against it makes one press trigger one pick,
     * however many ticks the button is held.
     */
    private boolean wasRightDown = false;
    // Set when a right-click picked up an item, so a use while it is still held is cancelled.
    private boolean cancelUse = false;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Returning here leaves wasRightDown unchanged, so a button already held when both
            // become available still counts as a new press.
            if (client.field_1724 == null || client.field_1687 == null) return;

            boolean isRightDown = GLFW.glfwGetMouseButton(
                    client.method_22683().method_4490(), GLFW.GLFW_MOUSE_BUTTON_2) == GLFW.GLFW_PRESS;

            if (isRightDown && !wasRightDown) {
                double reach = 5.0;
                class_243 cameraPos = client.field_1724.method_5836(1.0f);
                class_243 lookVec   = client.field_1724.method_5828(1.0f);
                // endPos = cameraPos + lookVec × 5.0, the far end of the traced segment.
                class_243 endPos    = cameraPos.method_1019(lookVec.method_1021(reach));
                // The player's box is stretched along the whole ray and grown by 1.0 on every
                // side, so entities whose boxes touch the segment anywhere fall inside the search
                // area.
                class_238 hitbox    = client.field_1724.method_5829()
                        .method_18804(lookVec.method_1021(reach))
                        .method_1014(1.0);

                // The predicate admits only class_1542 entities, which is why the cast below
                // always holds.
                class_3966 hit = class_1675.method_18077(
                        client.field_1687,
                        client.field_1724,
                        cameraPos,
                        endPos,
                        hitbox,
                        e -> e instanceof class_1542
                );

                if (hit != null) {
                    class_1542 item = (class_1542) hit.method_17782();

                    // Send the pickup request to the server.
                    ClientPlayNetworking.send(new PickupC2SPayload(item.method_5628()));

                    // Swing the hand so the player visually appears to interact.
                    client.field_1724.method_6104(class_1268.field_5808);

                    // Block the block right-click that Minecraft will also try
                    // to send to the server.
                    cancelUse = true;
                }
            }

            cancelUse &= isRightDown;
            wasRightDown = isRightDown;
        });

        // UseBlockCallback fires on block right-clicks; UseItemCallback fires on item use.
        // If Minecraft decides something was used this tick, but we already handled the click above,
        // we cancel that interaction before it reaches the server.
        UseBlockCallback.EVENT.register((player, world, hand, hit) -> {
            // The first of the two callbacks to run clears the flag, so one pick blocks at most
            // one use interaction.
            if (cancelUse) {
                cancelUse = false;
                return class_1269.field_5814;
            }
            return class_1269.field_5811;
        });

        UseItemCallback.EVENT.register((player, world, hand) -> {
            if (cancelUse) {
                cancelUse = false;
                return class_1269.field_5814;
            }
            return class_1269.field_5811;
        });
    }
}
