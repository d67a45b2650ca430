package com.obrito.click2pick;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Client-to-server custom payload.
 * Sent when the player right-clicks a ground item.
 * Contains the network ID of the ItemEntity to pick up.
 */
public record PickupC2SPayload(int entityId) implements class_8710 {

    /**
     * The namespace "click2pick" and path "pickup" must match the identifier the receiving side
     * registers for this payload.
     */
    public static final class_2960 ID = class_2960.method_60655("click2pick", "pickup");

    public static final class_8710.class_9154<PickupC2SPayload> TYPE =
            new class_8710.class_9154<>(ID);

    /**
     * Only entityId is written and read, using field_48550, and the canonical constructor rebuilds
     * the record.
     */
    public static final class_9139<class_9129, PickupC2SPayload> CODEC =
            class_9139.method_56434(class_9135.field_48550, PickupC2SPayload::entityId, PickupC2SPayload::new);
    // Tells the buffer how to serialize/deserialize this record.

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
