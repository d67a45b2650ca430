// Stand-in for Minecraft: what a ray trace hit, and where.
package net.minecraft.world.phys;

public class HitResult {
    private final Type type;
    private final Vec3 location;

    protected HitResult(Type type, Vec3 location) {
        this.type = type;
        this.location = location;
    }

    public Type getType() {
        return type;
    }

    public Vec3 getLocation() {
        return location;
    }

    public enum Type { MISS, BLOCK, ENTITY }
}
