// Stand-in for Forge: where a packet is sent.
package net.minecraftforge.network;

public class PacketDistributor {
    public static final PacketDistributor SERVER = new PacketDistributor();

    public PacketDistributor noArg() {
        return this;
    }
}
