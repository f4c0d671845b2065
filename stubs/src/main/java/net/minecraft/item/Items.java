/* Stand-in for the host (Minecraft): the vanilla items the mod and its host step use. */
package net.minecraft.item;

public class Items {
	public static final Item AIR = new Item(new Item.Properties()).setRegistryName("minecraft:air");
	public static final Item field_151069_bo = new Item(new Item.Properties()).setRegistryName("minecraft:glass_bottle");
}
