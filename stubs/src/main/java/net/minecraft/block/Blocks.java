/* Stand-in for the host (Minecraft): the vanilla blocks the mod and its host step use. */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	/**
	 * Each is a plain Block with only a material, unlike Minecraft, where air, grass and water
	 * have their own block classes.
	 */
	public static final Block AIR = new Block(AbstractBlock.Properties.func_200945_a(Material.AIR)).setRegistryName("minecraft:air");
	public static final Block STONE = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("minecraft:stone");
	public static final Block GRASS_BLOCK = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151577_b)).setRegistryName("minecraft:grass_block");
	public static final Block DIRT = new Block(AbstractBlock.Properties.func_200945_a(Material.EARTH)).setRegistryName("minecraft:dirt");
	public static final Block WATER = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151586_h)).setRegistryName("minecraft:water");
	public static final Block field_150435_aG = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151571_B)).setRegistryName("minecraft:clay");
}
