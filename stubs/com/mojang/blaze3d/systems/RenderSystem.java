// Stand-in for Minecraft: keeps the projection matrix and its backup.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.*;

import org.joml.*;

public final class RenderSystem {
    private static Matrix4f projectionMatrix = new Matrix4f();
    private static Matrix4f savedProjectionMatrix = new Matrix4f();

    private RenderSystem() {}

    /**
     * The type is ignored here; the game keeps it with the matrix.
     */
    public static void setProjectionMatrix(Matrix4f matrix, ProjectionType type) {
        projectionMatrix = new Matrix4f(matrix);
    }

    public static Matrix4f getProjectionMatrix() {
        return projectionMatrix;
    }

    public static void backupProjectionMatrix() {
        savedProjectionMatrix = projectionMatrix;
    }

    public static void restoreProjectionMatrix() {
        projectionMatrix = savedProjectionMatrix;
    }
}
