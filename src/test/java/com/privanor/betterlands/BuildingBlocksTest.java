/*
 * Checks the mod's building blocks: loot drops for several shapes, how the roof tiles pick their
 * horizontal facing and change it under rotation and mirroring, that the ridge has a single state,
 * and what the glossy terracotta stairs are based on. drops runs a block's loot in a context built
 * from the test world. It returns the size of the single stack it requires, and the slab cases use
 * that size to tell a single slab from a double.
 */
package com.privanor.betterlands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.privanor.betterlands.block.ClaystoneTileSlabBlock;
import com.privanor.betterlands.block.CrackedRedSandstoneBricksBlock;
import com.privanor.betterlands.block.CyanGlossyTerracottaStairsBlock;
import com.privanor.betterlands.block.CyanTerracottaRoofTilesBlock;
import com.privanor.betterlands.block.CyanTerracottaRooftileRidgeBlock;
import com.privanor.betterlands.block.LimeTerracottaRoofTilesBlock;
import com.privanor.betterlands.block.RedSandstoneBricksBlock;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.Test;

class BuildingBlocksTest {
	private final ServerWorld world = HostSupport.world();

	/**
	 * Fails unless exactly one stack comes back and that stack is the block's own item, leaving
	 * only the count for the caller to check.
	 */
	private int drops(Block block, BlockState state) {
		List<ItemStack> drops = block.func_220076_a(state, new LootContext.Builder(world));
		assertEquals(1, drops.size());
		assertSame(block.func_199767_j(), drops.get(0).func_77973_b());
		return drops.get(0).getCount();
	}

	@Test
	void eachShapeDropsItself() {
		// Full blocks, stairs, tiles and the ridge each drop one of themselves from their default
		// state.
		for (Block block : List.of(CrackedRedSandstoneBricksBlock.block, RedSandstoneBricksBlock.block, CyanGlossyTerracottaStairsBlock.block,
				LimeTerracottaRoofTilesBlock.block, CyanTerracottaRooftileRidgeBlock.block))
			assertEquals(1, drops(block, block.func_176223_P()));
		Block slab = ClaystoneTileSlabBlock.block;
		assertEquals(1, drops(slab, slab.func_176223_P().func_206870_a(SlabBlock.field_196505_a, SlabType.BOTTOM)));
		assertEquals(1, drops(slab, slab.func_176223_P().func_206870_a(SlabBlock.field_196505_a, SlabType.TOP)));
		// A DOUBLE slab must yield a single stack of 2 and not two stacks, because drops insists
		// on exactly one stack.
		assertEquals(2, drops(slab, slab.func_176223_P().func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE)));
	}

	@Test
	void roofTilesFaceThePlayerWhenPlaced() {
		// Both players stand on the same spot and differ only in yaw, 180 and 90.
		ServerPlayerEntity lookingNorth = HostSupport.player(world, 0.5, 64, 0.5, 180);
		ServerPlayerEntity lookingWest = HostSupport.player(world, 0.5, 64, 0.5, 90);
		BlockItem lime = (BlockItem) LimeTerracottaRoofTilesBlock.block.func_199767_j();
		BlockItem cyan = (BlockItem) CyanTerracottaRoofTilesBlock.block.func_199767_j();
		// place must succeed at both positions before any facing is read.
		assertTrue(lime.place(lookingNorth, new BlockPos(0, 64, 3)));
		assertTrue(cyan.place(lookingWest, new BlockPos(1, 64, 3)));
		// Yaw 180 gives a SOUTH facing and yaw 90 gives EAST.
		assertEquals(Direction.SOUTH, world.func_180495_p(new BlockPos(0, 64, 3)).func_177229_b(HorizontalBlock.field_185512_D));
		assertEquals(Direction.EAST, world.func_180495_p(new BlockPos(1, 64, 3)).func_177229_b(HorizontalBlock.field_185512_D));
	}

	@Test
	void roofTilesKeepTheirFacingUnderRotationAndMirroring() {
		Block tiles = LimeTerracottaRoofTilesBlock.block;
		BlockState north = tiles.func_176223_P();
		BlockState east = north.func_206870_a(HorizontalBlock.field_185512_D, Direction.EAST);
		// The default facing is NORTH, and each rotation turns it clockwise by its quarter turns,
		// e.g. CLOCKWISE_180 takes NORTH to SOUTH and COUNTERCLOCKWISE_90 takes it to WEST.
		assertEquals(Direction.NORTH, north.func_177229_b(HorizontalBlock.field_185512_D));
		assertEquals(Direction.NORTH, facing(tiles.func_185499_a(north, Rotation.NONE)));
		assertEquals(Direction.EAST, facing(tiles.func_185499_a(north, Rotation.CLOCKWISE_90)));
		assertEquals(Direction.SOUTH, facing(tiles.func_185499_a(north, Rotation.CLOCKWISE_180)));
		assertEquals(Direction.WEST, facing(tiles.func_185499_a(north, Rotation.COUNTERCLOCKWISE_90)));
		// LEFT_RIGHT swaps north and south and leaves east alone, while FRONT_BACK swaps east and
		// west and leaves north alone; the cyan tile repeats the FRONT_BACK case from WEST to
		// EAST.
		assertEquals(Direction.SOUTH, facing(tiles.func_185471_a(north, Mirror.LEFT_RIGHT)));
		assertEquals(Direction.EAST, facing(tiles.func_185471_a(east, Mirror.LEFT_RIGHT)));
		assertEquals(Direction.NORTH, facing(tiles.func_185471_a(north, Mirror.FRONT_BACK)));
		assertEquals(Direction.WEST, facing(tiles.func_185471_a(east, Mirror.FRONT_BACK)));
		assertEquals(Direction.EAST, facing(CyanTerracottaRoofTilesBlock.block.func_185471_a(
				CyanTerracottaRoofTilesBlock.block.func_176223_P().func_206870_a(HorizontalBlock.field_185512_D, Direction.WEST), Mirror.FRONT_BACK)));
		// The ridge has exactly one valid state, so it carries no facing to rotate or mirror.
		assertEquals(1, CyanTerracottaRooftileRidgeBlock.block.func_176194_O().getValidStates().size());
	}

	private static Direction facing(BlockState state) {
		return state.func_177229_b(HorizontalBlock.field_185512_D);
	}

	@Test
	void stairsStandOnTheirBaseBlocksDefaultState() {
		// getModelState must be the very default-state instance of its base block, made of
		// field_151576_e with a slipperiness of 0.98.
		BlockState base = ((StairsBlock) CyanGlossyTerracottaStairsBlock.block).getModelState();
		assertSame(base.func_177230_c().func_176223_P(), base);
		assertSame(Material.field_151576_e, base.func_185904_a());
		assertEquals(0.98f, base.func_177230_c().getProperties().slipperiness);
	}
}
