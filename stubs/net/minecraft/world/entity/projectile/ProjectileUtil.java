// Stand-in for Minecraft: entity ray tracing.
package net.minecraft.world.entity.projectile;

import java.util.function.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public final class ProjectileUtil {
    private ProjectileUtil() {}

    public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 from, Vec3 to, AABB box,
            Predicate<Entity> filter, double maxDistance) {
        EntityHitResult nearest = null;
        double nearestDistance = maxDistance;
        for (Entity entity : shooter.level().entities.values()) {
            Vec3 hit = entity.getBoundingBox().clip(from, to).orElse(null);
            if (entity != shooter && entity.getBoundingBox().intersects(box) && filter.test(entity) && hit != null
                    && from.distanceTo(hit) <= nearestDistance) {
                nearestDistance = from.distanceTo(hit);
                nearest = new EntityHitResult(entity, hit);
            }
        }
        return nearest;
    }
}
