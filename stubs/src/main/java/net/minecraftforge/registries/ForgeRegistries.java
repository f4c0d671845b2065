/* Stand-in for the host (Forge): the game's registries, with the vanilla sounds and biomes the mod names. */
package net.minecraftforge.registries;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.biome.Biome;

public class ForgeRegistries {
	public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>(EntityType.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);
	public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.class);

	static {
		// Only these vanilla sounds and biomes are registered here; Forge's registries hold every
		// vanilla entry.
		SOUND_EVENTS.registerAll(SoundEvents.field_187537_bA, SoundEvents.field_187664_bz);
		for (String sound : new String[]{"item.armor.equip_leather", "block.bone_block.place", "entity.sheep.ambient", "entity.sheep.step",
				"entity.sheep.hurt", "entity.sheep.death"})
			SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(sound)));
		for (String biome : new String[]{"plains", "desert", "forest", "badlands", "mountains", "wooded_badlands_plateau", "savanna",
				"savanna_plateau", "shattered_savanna_plateau"})
			BIOMES.register(new Biome().setRegistryName(new ResourceLocation(biome)));
	}
}
