/*
 * Defines a glossy black terracotta slab and its item. initElements queues the slab and a
 * BlockItem supplier that reads the injected block field. CustomBlock uses the same property chain
 * as the full glossy block, and when its inherited drops are empty it drops one or two of itself
 * depending on whether the slab is single or double.
 */
package com.privanor.betterlands.block;

import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.itemgroup.BetterlandsStuffItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@BetterlandsModElements.ModElement.Tag
public class BlackGlossyTerracottaSlabBlock extends BetterlandsModElements.ModElement {
	@ObjectHolder("betterlands:black_glossy_terracotta_slab")
	public static final Block block = null;

	public BlackGlossyTerracottaSlabBlock(BetterlandsModElements instance) {
		super(instance, 121);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Invoked before the holder is filled, this supplier sees a null block and getRegistryName
		// throws; the item takes the slab's registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock {

		public CustomBlock() {
			// These values are written out again in the full block and stairs, so an edit here
			// does not reach them.
			super(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.25F, 4.2F)
					.func_200947_a(SoundType.field_185851_d).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_235861_h_().func_200941_a(0.98F)
			);

			// Has to equal the path in the @ObjectHolder string for block to be injected.
			setRegistryName("black_glossy_terracotta_slab");
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty inherited list wins outright; only an empty one leads to the fallback
			// below.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if(!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The count comes from the state's field_196505_a value: SlabType.DOUBLE gives 2, any
			// other value 1, so a double slab with no inherited drops yields one stack of 2.
			return Collections.singletonList(new ItemStack(this, (state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1)));
		}
	}
}
