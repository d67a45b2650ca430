// Stand-in for Minecraft: entity ray tracing.
package net.minecraft.world.entity.projectile;

import java.util.function.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public final class ProjectileUtil {
    private ProjectileUtil() {}

    public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 from, Vec3 to, AABB box,
            Predicate<Entity> filter, double maxDistanceSqr) {
        EntityHitResult nearest = null;
        double nearestDistance = Math.sqrt(maxDistanceSqr);
        for (Entity entity : shooter.level().entities.values()) {
            AABB entityBox = entity.getBoundingBox();
            if (entity == shooter || !entityBox.intersects(box) || !filter.test(entity)) {
                continue;
            }
            // Minecraft grows each box by its pick radius and counts a ray that starts inside a
            // box; this stub does neither.
            Vec3 hit = entityBox.clip(from, to).orElse(null);
            if (hit != null && from.distanceTo(hit) <= nearestDistance) {
                nearestDistance = from.distanceTo(hit);
                nearest = new EntityHitResult(entity, hit);
            }
        }
        return nearest;
    }
}
