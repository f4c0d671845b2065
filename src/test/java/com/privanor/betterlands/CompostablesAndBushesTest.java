/*
 * Tests two parts of the loaded mod: the composter chances registered for the juniper items, and
 * the rule that the two bush blocks can be placed only on suitable ground. Each test instance gets
 * a fresh world and a player at (0.5, 70, 0.5) from HostSupport, which loads the mod first, so the
 * static block and item holders are filled before any assertion.
 */
package com.privanor.betterlands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.privanor.betterlands.block.BadlandsBushBlock;
import com.privanor.betterlands.block.BrittlebushBlock;
import com.privanor.betterlands.block.FruitingJuniperLeavesBlock;
import com.privanor.betterlands.block.JuniperLeavesBlock;
import com.privanor.betterlands.block.JuniperSaplingBlock;
import com.privanor.betterlands.item.JuniperBerriesItem;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.ComposterBlock;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.Test;

class CompostablesAndBushesTest {
	private final ServerWorld world = HostSupport.world();
	private final ServerPlayerEntity player = HostSupport.player(world, 0.5, 70, 0.5, 0);

	@Test
	void juniperPartsAreCompostableAfterSetup() {
		// The chances are stored under items, so each block is turned into its item with
		// func_199767_j before the lookup; a block with no item would give AIR, and the lookup
		// would find no chance.
		assertEquals(0.5f, ComposterBlock.field_220299_b.get(JuniperBerriesItem.item));
		assertEquals(0.7f, ComposterBlock.field_220299_b.get(JuniperSaplingBlock.block.func_199767_j()));
		assertEquals(0.4f, ComposterBlock.field_220299_b.get(JuniperLeavesBlock.block.func_199767_j()));
		assertEquals(0.8f, ComposterBlock.field_220299_b.get(FruitingJuniperLeavesBlock.block.func_199767_j()));
	}

	@Test
	void bushesStandOnGrassOnly() {
		int x = 0;
		// Each bush gets its own column, x 0 and then x 2, so the ground set up for one bush never
		// sits under the other's placements.
		for (Block bush : new Block[]{BadlandsBushBlock.block, BrittlebushBlock.block}) {
			BlockItem item = (BlockItem) bush.func_199767_j();
			// Grass goes under z 0 and stone under z 2, and no ground is set under z 4, so the
			// three placements test good ground, wrong ground and no ground.
			world.func_180501_a(new BlockPos(x, 63, 0), Blocks.GRASS_BLOCK.func_176223_P(), 3);
			world.func_180501_a(new BlockPos(x, 63, 2), Blocks.STONE.func_176223_P(), 3);
			assertTrue(item.place(player, new BlockPos(x, 64, 0)));
			assertSame(bush, world.func_180495_p(new BlockPos(x, 64, 0)).func_177230_c());
			// A refused placement returns false and, as the two checks below show, leaves air at
			// that spot.
			assertFalse(item.place(player, new BlockPos(x, 64, 2)));
			assertFalse(item.place(player, new BlockPos(x, 64, 4)));
			assertSame(Blocks.AIR, world.func_180495_p(new BlockPos(x, 64, 2)).func_177230_c());
			assertSame(Blocks.AIR, world.func_180495_p(new BlockPos(x, 64, 4)).func_177230_c());
			x += 2;
		}
	}
}
