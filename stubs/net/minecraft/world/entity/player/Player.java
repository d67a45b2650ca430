// Stand-in for Minecraft: a player.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.stats.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Player extends Entity {
    private final Inventory inventory = new Inventory();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();
    public Vec3 look = new Vec3(0, 0, 1);
    public boolean creative;
    public boolean spectator;
    public InteractionHand swingingHand;

    public Player(Level level) {
        super(level, 0.6, 1.8);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Vec3 getViewVector(float partialTick) {
        return look;
    }

    public boolean isCreative() {
        return creative;
    }

    public boolean isSpectator() {
        return spectator;
    }

    public void swing(InteractionHand hand) {
        swingingHand = hand;
    }

    public void awardStat(Stat<?> stat, int amount) {
        stats.merge(stat, amount, Integer::sum);
    }

    /**
     * Does nothing here; the game's version sends the pickup animation to nearby players.
     */
    public void take(Entity entity, int count) {}

    public boolean hasLineOfSight(Entity entity) {
        return level().clip(new ClipContext(getEyePosition(1F), entity.getEyePosition(1F),
                ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).getType() == HitResult.Type.MISS;
    }
}
