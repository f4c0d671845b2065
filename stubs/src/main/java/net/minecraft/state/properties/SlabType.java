/* Stand-in for the host (Minecraft): which part of a block a slab fills. */
package net.minecraft.state.properties;

public enum SlabType {
	TOP, BOTTOM, DOUBLE
}
