// Stand-in for Minecraft: an entity with an id, a position and a box.
package net.minecraft.world.entity;

import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private static int lastId;
    private final int id = ++lastId;
    private final Level level;
    private final double width;
    private final double height;
    private Vec3 position = new Vec3(0, 0, 0);

    protected Entity(Level level, double width, double height) {
        this.level = level;
        this.width = width;
        this.height = height;
    }

    public int getId() {
        return id;
    }

    public Level level() {
        return level;
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }

    public AABB getBoundingBox() {
        return new AABB(position.x() - width / 2, position.y(), position.z() - width / 2,
                position.x() + width / 2, position.y() + height, position.z() + width / 2);
    }

    /**
     * Always 0.85 of the height here; the game's players use 1.62 instead.
     */
    public Vec3 getEyePosition(float partialTick) {
        return position.add(new Vec3(0, height * 0.85, 0));
    }

    public float distanceTo(Entity other) {
        return (float) position.distanceTo(other.position);
    }

    public void discard() {
        level.entities.remove(id);
    }
}
