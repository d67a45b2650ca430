// Stand-in for Minecraft: one counted stat.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {}
