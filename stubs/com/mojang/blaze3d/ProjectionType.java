// Stand-in for Minecraft.
package com.mojang.blaze3d;

public enum ProjectionType { PERSPECTIVE, ORTHOGRAPHIC }
