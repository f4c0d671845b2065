/* Stand-in for the host (Minecraft): a network packet. */
package net.minecraft.network;

public interface IPacket<T> {
}
