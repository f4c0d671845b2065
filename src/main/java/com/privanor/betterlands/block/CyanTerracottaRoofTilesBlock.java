/*
 * Supplies a block that stores a horizontal facing in its state, together with its block item. The
 * item supplier reads the ObjectHolder-injected block field. CustomBlock adds FACING to its state
 * definition and sets the default state's FACING to NORTH. Rotation and mirroring both transform
 * the current FACING value, and placement derives FACING from the use context. Drops fall back to
 * one stack of itself when the superclass list is empty.
 */
package com.privanor.betterlands.block;

import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.itemgroup.BetterlandsStuffItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@BetterlandsModElements.ModElement.Tag
public class CyanTerracottaRoofTilesBlock extends BetterlandsModElements.ModElement {
	/**
	 * Null until Forge's ObjectHolder fills it with the block registered under this id.
	 */
	@ObjectHolder("betterlands:cyan_terracotta_roof_tiles")
	public static final Block block = null;
	public CyanTerracottaRoofTilesBlock(BetterlandsModElements instance) {
		super(instance, 328);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Needs block to be injected already, since the item copies its registry name.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		/**
		 * The shared horizontal direction property; declaring it here lets every state method
		 * below refer to one property object.
		 */
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.25f, 4.2f)
			.func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_().func_200941_a(0.8f));
			// Gives the default state FACING = NORTH; this only works because func_206840_a below
			// adds FACING to this block's states.
			func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(FACING, Direction.NORTH));
			setRegistryName("cyan_terracotta_roof_tiles");
		}
		/**
		 * Without adding FACING here, every read or write of FACING in this class would refer to a
		 * property the block's states do not contain.
		 */
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			builder.func_206894_a(FACING);
		}
		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Reads the current FACING, passes it through rot.func_185831_a, and stores the result
			// back, leaving every other state value untouched.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}
		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			// Feeds the current FACING to mirrorIn.func_185800_a and applies the result to the
			// state with func_185907_a.
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}
		public BlockState func_196258_a(BlockItemUseContext context) {
			// Starts from func_176223_P and sets FACING from
			// context.func_195992_f().func_176734_d(), so the stored facing comes from the placing
			// context.
			return func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty superclass list is returned directly; the single stack below is used
			// only when that list is empty.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
