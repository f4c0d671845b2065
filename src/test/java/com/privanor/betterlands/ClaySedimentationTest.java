/*
 * Checks that placing clay into a water pool turns the clay column into settling clay and grants
 * the my_sediments_exactly advancement. It also checks that nothing changes when one part of the
 * pool is missing or the place event has no placer. pool builds the setup, clay.place performs the
 * placement as the player, at reads back blocks, and progress reads this player's progress on the
 * advancement.
 */
package com.privanor.betterlands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.privanor.betterlands.block.SettlingClayBlock;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

import org.junit.jupiter.api.Test;

class ClaySedimentationTest {
	private final ServerWorld world = HostSupport.world();
	private final ServerPlayerEntity player = HostSupport.player(world, 5.5, 70, 5.5, 0);
	/**
	 * A standalone BlockItem for Blocks.field_150435_aG, used to place that block as the player.
	 */
	private final BlockItem clay = new BlockItem(Blocks.field_150435_aG, new Item.Properties());

	private void set(int x, int y, int z, Block block) {
		world.func_180501_a(new BlockPos(x, y, z), block.func_176223_P(), 3);
	}

	/** Two clay blocks under x, 64, z with water beside each level and above the top one. */
	private void pool(int x, int z) {
		set(x, 62, z, Blocks.field_150435_aG);
		set(x, 63, z, Blocks.field_150435_aG);
		set(x, 65, z, Blocks.WATER);
		set(x + 1, 62, z, Blocks.WATER);
		set(x, 63, z - 1, Blocks.WATER);
		set(x - 1, 64, z, Blocks.WATER);
	}

	private Block at(int x, int y, int z) {
		return world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
	}

	private AdvancementProgress progress() {
		// Looks the advancement up through the player's server and returns this player's progress
		// on it.
		Advancement advancement = player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("betterlands:my_sediments_exactly"));
		return player.func_192039_O().func_192747_a(advancement);
	}

	@Test
	void clayPlacedInWaterSettlesAndGrantsTheAdvancement() {
		// All three levels from 62 to 64 must end as the settling clay default state, and the
		// advancement must then be granted.
		pool(0, 0);
		assertTrue(clay.place(player, new BlockPos(0, 64, 0)));
		for (int y = 62; y <= 64; y++)
			assertSame(SettlingClayBlock.block.func_176223_P(), world.func_180495_p(new BlockPos(0, y, 0)));
		assertTrue(progress().func_192105_a());

		// A second pool still converts after the advancement is already granted; only its bottom
		// level is checked.
		pool(10, 0);
		clay.place(player, new BlockPos(10, 64, 0));
		assertSame(SettlingClayBlock.block, at(10, 62, 0));
		assertTrue(progress().func_192105_a());
	}

	@Test
	void nothingSettlesWhenAConditionIsMissing() {
		// Three pools, each missing one part: the water above at x 0, the side water at level 63
		// at x 10, and the bottom clay at x 20. Placing in each must leave the placed and middle
		// clay unchanged and the advancement not granted.
		pool(0, 0);
		set(0, 65, 0, Blocks.AIR);
		pool(10, 0);
		set(10, 63, -1, Blocks.AIR);
		pool(20, 0);
		set(20, 62, 0, Blocks.AIR);
		for (int x = 0; x <= 20; x += 10) {
			clay.place(player, new BlockPos(x, 64, 0));
			assertEquals(Blocks.field_150435_aG, at(x, 64, 0));
			assertEquals(Blocks.field_150435_aG, at(x, 63, 0));
		}
		assertFalse(progress().func_192105_a());
	}

	@Test
	void aBlockPlacedWithNoPlacerLeavesTheClayAlone() {
		pool(0, 0);
		set(0, 64, 0, Blocks.field_150435_aG);
		// Posts the place event directly with a null entity over clay already set in the pool, and
		// the clay must stay as it is.
		MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(world, new BlockPos(0, 64, 0), Blocks.field_150435_aG.func_176223_P(), null));
		assertEquals(Blocks.field_150435_aG, at(0, 64, 0));
	}
}
