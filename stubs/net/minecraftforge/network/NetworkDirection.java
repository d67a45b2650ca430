// Stand-in for Forge: which way a packet goes.
package net.minecraftforge.network;

public enum NetworkDirection { PLAY_TO_SERVER }
