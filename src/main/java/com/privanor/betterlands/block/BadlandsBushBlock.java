/*
 * Registers the badlands bush, a bush-type block with 0f for both of its numeric properties,
 * together with its block item in the mod's tab. The item supplier reads the block holder, so it
 * only works after the block registry event has filled that holder, and it copies the block's
 * registry name. Placing and survival also go through the mod's additional bush condition, which
 * is given the position and the world.
 */
package com.privanor.betterlands.block;

import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.itemgroup.BetterlandsStuffItemGroup;
import com.privanor.betterlands.procedures.BetterlandsBushesAdditionalPlacinggrowthConditionProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.BushBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.registries.ObjectHolder;

@BetterlandsModElements.ModElement.Tag
public class BadlandsBushBlock extends BetterlandsModElements.ModElement {
	@ObjectHolder("betterlands:badlands_bush")
	public static final Block block = null;
	public BadlandsBushBlock(BetterlandsModElements instance) {
		// Sort id 188 puts this element right before the brittlebush, which uses 189.
		super(instance, 188);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// block is read when the supplier runs, not here. By then Forge has filled the holder from
		// the block registered under the same name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends BushBlock {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151585_k).func_200948_a(0f, 0f));
			setRegistryName("badlands_bush");
		}

		/**
		 * Besides the ground a bush needs, placing and growing also ask the mod's additional
		 * condition for bushes.
		 */
		@Override
		public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
			Map<String, Object> dependencies = new HashMap<>();
			// The coordinates go into the map boxed as Integer under the keys x, y and z.
			dependencies.put("x", pos.func_177958_n());
			dependencies.put("y", pos.func_177956_o());
			dependencies.put("z", pos.func_177952_p());
			dependencies.put("world", worldIn);
			// The bush's own ground check runs first and short-circuits, so the procedure is not
			// asked when that check already fails.
			return super.func_196260_a(state, worldIn, pos) && BetterlandsBushesAdditionalPlacinggrowthConditionProcedure.executeProcedure(dependencies);
		}
	}
}
