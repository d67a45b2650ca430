// Stand-in for Minecraft: a level of entities and solid unit-cube blocks.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class Level {
    public final boolean isClientSide;
    public final Map<Integer, Entity> entities = new LinkedHashMap<>();
    private final List<AABB> blocks = new ArrayList<>();

    public Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    /**
     * Returns nothing here; the game's version returns whether the entity was added.
     */
    public void addFreshEntity(Entity entity) {
        entities.put(entity.getId(), entity);
    }

    public Entity getEntity(int id) {
        return entities.get(id);
    }

    public void setBlock(int x, int y, int z) {
        blocks.add(new AABB(x, y, z, x + 1, y + 1, z + 1));
    }

    public BlockHitResult clip(ClipContext context) {
        return blocks.stream().map(b -> b.clip(context.from(), context.to())).flatMap(Optional::stream)
                .min(Comparator.comparingDouble(context.from()::distanceTo))
                .map(hit -> new BlockHitResult(HitResult.Type.BLOCK, hit))
                .orElse(new BlockHitResult(HitResult.Type.MISS, context.to()));
    }
}
