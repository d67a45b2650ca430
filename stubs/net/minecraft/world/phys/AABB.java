// Stand-in for Minecraft: an axis-aligned box.
package net.minecraft.world.phys;

import java.util.*;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public AABB expandTowards(Vec3 v) {
        return new AABB(minX + Math.min(v.x(), 0), minY + Math.min(v.y(), 0), minZ + Math.min(v.z(), 0),
                maxX + Math.max(v.x(), 0), maxY + Math.max(v.y(), 0), maxZ + Math.max(v.z(), 0));
    }

    public AABB inflate(double d) {
        return new AABB(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d);
    }

    public boolean intersects(AABB o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }

    /**
     * A ray starting inside the box hits at its start here; the game's clip reports no hit then.
     */
    public Optional<Vec3> clip(Vec3 from, Vec3 to) {
        double[] t = {0, 1};
        boolean hit = slab(from.x(), to.x(), minX, maxX, t) && slab(from.y(), to.y(), minY, maxY, t)
                && slab(from.z(), to.z(), minZ, maxZ, t);
        return hit ? Optional.of(from.scale(1 - t[0]).add(to.scale(t[0]))) : Optional.empty();
    }

    private static boolean slab(double start, double end, double min, double max, double[] t) {
        if (start == end) {
            return start >= min && start <= max;
        }
        double a = (min - start) / (end - start);
        double b = (max - start) / (end - start);
        t[0] = Math.max(t[0], Math.min(a, b));
        t[1] = Math.min(t[1], Math.max(a, b));
        return t[0] <= t[1];
    }
}
