// Stand-in for Minecraft: the client's options.
package net.minecraft.client;

public class Options {
    public boolean hideGui;
}
