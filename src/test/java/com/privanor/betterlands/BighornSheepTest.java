/*
 * Exercises the bighorn sheep: its entity type, attributes, breeding and tempt item, AI goal order
 * and sounds, where it may spawn, the ramming sequence, the stare goal and its renderer. The
 * ramming and stare tests share one mechanism. armed stores the BeforeRamming and RammingTime
 * counters and the WillRam flag in the sheep's persistent data. Damage and world ticks then
 * advance these values, and the tests read them back to follow each stage.
 */
package com.privanor.betterlands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.privanor.betterlands.block.BadlandsBushBlock;
import com.privanor.betterlands.block.BrittlebushBlock;
import com.privanor.betterlands.entity.BighornSheepEntity;
import com.privanor.betterlands.itemgroup.BetterlandsEntitiesItemGroup;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.TemptGoal;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class BighornSheepTest {
	private final ServerWorld world = HostSupport.world();

	/**
	 * Places the sheep at y 64, marked on the ground, before adding it to the world, so every test
	 * starts from a grounded sheep.
	 */
	private BighornSheepEntity.CustomEntity sheep(double x, double z) {
		BighornSheepEntity.CustomEntity sheep = (BighornSheepEntity.CustomEntity) BighornSheepEntity.entity.func_200721_a(world);
		sheep.setPosition(x, 64, z);
		sheep.setOnGround(true);
		world.addEntity(sheep);
		return sheep;
	}

	/**
	 * Stores the starting counters, 10 for BeforeRamming and 16 for RammingTime, plus the WillRam
	 * flag; the ramming test expects the counters back at exactly these values once a charge ends.
	 */
	private static void armed(BighornSheepEntity.CustomEntity sheep, boolean willRam) {
		sheep.getPersistentData().func_74780_a("BeforeRamming", 10);
		sheep.getPersistentData().func_74780_a("RammingTime", 16);
		sheep.getPersistentData().func_74757_a("WillRam", willRam);
	}

	@Test
	void theSheepIsACreatureBredWithBadlandsBushes() {
		assertEquals(EntityClassification.CREATURE, BighornSheepEntity.entity.getClassification());
		assertEquals(1f, BighornSheepEntity.entity.getWidth());
		assertEquals(1f, BighornSheepEntity.entity.getHeight());
		SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("betterlands:bighorn_sheep_spawn_egg"));
		assertSame(BighornSheepEntity.entity, egg.getType());
		assertSame(BetterlandsEntitiesItemGroup.tab, egg.getGroup());

		BighornSheepEntity.CustomEntity sheep = sheep(0, 0);
		// Base attribute values: 0.25 for field_111263_d, 12 for field_111267_a, matching the
		// starting func_110143_aJ, and 0 for the other two.
		assertEquals(0.25, sheep.func_110148_a(SharedMonsterAttributes.field_111263_d).getValue());
		assertEquals(12, sheep.func_110148_a(SharedMonsterAttributes.field_111267_a).getValue());
		assertEquals(12, sheep.func_110143_aJ());
		assertEquals(0, sheep.func_110148_a(SharedMonsterAttributes.field_188791_g).getValue());
		assertEquals(0, sheep.func_110148_a(SharedMonsterAttributes.field_111264_e).getValue());
		assertEquals(1.15, sheep.func_70042_X(), 1e-9);

		// Only the badlands bush passes func_70877_b; the brittlebush and a null stack are both
		// rejected, so the check has to tolerate null.
		assertTrue(sheep.func_70877_b(new ItemStack(BadlandsBushBlock.block)));
		assertFalse(sheep.func_70877_b(new ItemStack(BrittlebushBlock.block)));
		assertFalse(sheep.func_70877_b(null));
		// func_90011_a must produce another instance of the same custom sheep class.
		assertTrue(sheep.func_90011_a(sheep) instanceof BighornSheepEntity.CustomEntity);

		// Each goal is rendered as priority plus simple class name; the priority-1 goal is an
		// anonymous class, whose simple name is empty, which gives the entry "1 ".
		List<String> goals = sheep.field_70714_bg.getGoals().stream().map(goal -> goal.priority + " " + goal.goal.getClass().getSimpleName())
				.collect(Collectors.toList());
		assertEquals(List.of("1 ", "2 BreedGoal", "3 FollowParentGoal", "4 PanicGoal", "5 TemptGoal", "6 EatGrassGoal", "7 RandomWalkingGoal",
				"8 LookRandomlyGoal", "9 SwimGoal"), goals);
		// Index 4 is the priority-5 goal, given the order asserted above; its tempt item must
		// accept the badlands bush and reject the brittlebush.
		TemptGoal tempt = (TemptGoal) sheep.field_70714_bg.getGoals().get(4).goal;
		assertTrue(tempt.temptItem.test(new ItemStack(BadlandsBushBlock.block)));
		assertFalse(tempt.temptItem.test(new ItemStack(BrittlebushBlock.block)));

		assertEquals(new ResourceLocation("entity.sheep.ambient"), sheep.func_184639_G().getRegistryName());
		assertEquals(new ResourceLocation("entity.sheep.hurt"), sheep.func_184601_bQ(DamageSource.func_76358_a(sheep)).getRegistryName());
		assertEquals(new ResourceLocation("entity.sheep.death"), sheep.func_184615_bR().getRegistryName());
		// The step sound is read back as the last entry of the world's playedSounds list after
		// stepping on stone.
		sheep.func_180429_a(new BlockPos(0, 63, 0), Blocks.STONE.func_176223_P());
		assertEquals(new ResourceLocation("entity.sheep.step"), world.playedSounds.get(world.playedSounds.size() - 1).getRegistryName());
	}

	@Test
	void theSheepSpawnsInFourBiomesOnLitGrass() {
		// A biome counts only if its CREATURE list has the sheep with weight 8 and groups of 3 to
		// 5; exactly these four biome paths must match, in sorted order.
		List<String> withSheep = ForgeRegistries.BIOMES.getValues().stream().filter(biome -> biome.func_76747_a(EntityClassification.CREATURE).stream()
				.anyMatch(entry -> entry.entityType == BighornSheepEntity.entity && entry.itemWeight == 8 && entry.minGroupCount == 3 && entry.maxGroupCount == 5))
				.map(biome -> biome.getRegistryName().getPath()).sorted().collect(Collectors.toList());
		assertEquals(List.of("mountains", "savanna_plateau", "shattered_savanna_plateau", "wooded_badlands_plateau"), withSheep);
		// Plains is registered, so its absence from the list above comes from the filter and not
		// from a missing biome.
		assertTrue(ForgeRegistries.BIOMES.getValues().stream().map(Biome::getRegistryName).anyMatch(new ResourceLocation("plains")::equals));

		// Grass at (0, 63, 0) and stone at (2, 63, 0) serve as floors for spawn checks at y 64.
		world.func_180501_a(new BlockPos(0, 63, 0), Blocks.GRASS_BLOCK.func_176223_P(), 3);
		world.func_180501_a(new BlockPos(2, 63, 0), Blocks.STONE.func_176223_P(), 3);
		// At light 9 a spawn is allowed on grass but not on stone; at 8 the grass spot fails too,
		// so the light cut-off lies between 8 and 9.
		world.setLight(9);
		assertTrue(EntitySpawnPlacementRegistry.canSpawnAt(BighornSheepEntity.entity, world, SpawnReason.NATURAL, new BlockPos(0, 64, 0), new Random()));
		assertFalse(EntitySpawnPlacementRegistry.canSpawnAt(BighornSheepEntity.entity, world, SpawnReason.NATURAL, new BlockPos(2, 64, 0), new Random()));
		world.setLight(8);
		assertFalse(EntitySpawnPlacementRegistry.canSpawnAt(BighornSheepEntity.entity, world, SpawnReason.NATURAL, new BlockPos(0, 64, 0), new Random()));
	}

	@Test
	void aHurtSheepSetToRamWindsUpChargesAndResets() {
		// The player stands one block along +z from the rammer and the other sheep stands beside
		// the player, both within reach of the charge; the idle sheep is ten blocks away on each
		// axis.
		BighornSheepEntity.CustomEntity rammer = sheep(0.5, 0.5);
		ServerPlayerEntity player = HostSupport.player(world, 0.5, 64, 1.5, 180);
		BighornSheepEntity.CustomEntity other = sheep(-0.5, 1.5);
		armed(other, false);
		BighornSheepEntity.CustomEntity idle = sheep(10.5, 10.5);
		armed(idle, false);
		armed(rammer, true);
		rammer.getPersistentData().func_74780_a("PreviousYaw", 0);

		// The idle sheep is hurt too, but with WillRam false its counters must still read 10 and
		// 16 at the end.
		idle.func_70097_a(DamageSource.func_76358_a(rammer), 1);
		// Hurting the armed rammer starts the wind-up: BeforeRamming goes from 10 to 9 at once,
		// and health goes from 12 to 11.
		rammer.func_70097_a(DamageSource.func_76358_a(player), 1);
		CompoundNBT data = rammer.getPersistentData();
		assertEquals(9, data.func_74769_h("BeforeRamming"));
		assertEquals(11, rammer.func_110143_aJ());
		// After nine ticks RammingTime has moved from 16 to 15 and the hit has landed. The player
		// is at 15 health and flagged Rammed. The other sheep is down from 12 to 7 and moving at 5
		// along z. The rammer moves at 1 along z.
		for (int tick = 0; tick < 9; tick++)
			world.tick();
		assertEquals(15, data.func_74769_h("RammingTime"));
		assertEquals(15, player.func_110143_aJ());
		assertTrue(player.getPersistentData().func_74767_n("Rammed"));
		assertEquals(7, other.func_110143_aJ());
		assertEquals(5, other.func_213322_ci().field_72449_c, 1e-9);
		assertEquals(1, rammer.func_213322_ci().field_72449_c, 1e-9);

		// Fifteen more ticks use up the rest of RammingTime: both counters are back at 10 and 16,
		// and WillRam is cleared.
		for (int tick = 0; tick < 15; tick++)
			world.tick();
		assertEquals(10, data.func_74769_h("BeforeRamming"));
		assertEquals(16, data.func_74769_h("RammingTime"));
		assertFalse(data.func_74767_n("WillRam"));
		assertEquals(10, idle.getPersistentData().func_74769_h("BeforeRamming"));
		assertEquals(16, idle.getPersistentData().func_74769_h("RammingTime"));
	}

	@Test
	void theSheepStaresAtAPlayerOnlyWhileSetToRam() {
		// The player stands 3 blocks along +x from the sheep.
		BighornSheepEntity.CustomEntity sheep = sheep(0.5, 0.5);
		HostSupport.player(world, 3.5, 64, 0.5, 0);
		// The priority-1 goal, at index 0, must be a LookAtGoal.
		GoalSelector.PrioritizedGoal stare = sheep.field_70714_bg.getGoals().get(0);
		assertTrue(stare.goal instanceof LookAtGoal);
		// While WillRam is false the goal stays idle. Once it is armed, the goal runs and turns
		// field_70759_as to -90 toward the player. Clearing WillRam alone stops the goal on the
		// next tick.
		armed(sheep, false);
		world.tick();
		assertFalse(stare.isRunning());
		armed(sheep, true);
		world.tick();
		assertTrue(stare.isRunning());
		assertEquals(-90, sheep.field_70759_as, 1e-4);
		sheep.getPersistentData().func_74757_a("WillRam", false);
		world.tick();
		assertFalse(stare.isRunning());
	}

	@Test
	void theRendererDrawsTheSheepWithItsTextureAndPose() throws ReflectiveOperationException {
		BighornSheepEntity.CustomEntity sheep = sheep(0, 0);
		// The renderer comes from the factory registered for the entity type, built with a fresh
		// EntityRendererManager.
		@SuppressWarnings("unchecked")
		MobRenderer<BighornSheepEntity.CustomEntity, ?> renderer = (MobRenderer<BighornSheepEntity.CustomEntity, ?>) RenderingRegistry
				.getFactory(BighornSheepEntity.entity).createRenderFor(new EntityRendererManager());
		assertEquals(new ResourceLocation("betterlands:textures/bighorn_sheep.png"), renderer.func_110775_a(sheep));
		sheep.field_70759_as = 90;
		sheep.field_70125_A = 45;
		sheep.limbSwingAmount = 0.5f;
		// A one-element array lets the lambda count the boxes the render callback reports; 19 are
		// expected.
		int[] boxes = {0};
		byte[] texture = renderer.render(sheep, 0, new MatrixStack(), (x1, y1, z1, x2, y2, z2) -> boxes[0]++);
		assertEquals((byte) 0x89, texture[0]);
		assertEquals(19, boxes[0]);
		Object model = renderer.getEntityModel();
		// The angles set on the sheep come back on the head in radians: 90 becomes π/2 and 45
		// becomes π/4.
		assertEquals(Math.PI / 2, part(model, "head").field_78796_g, 1e-5);
		assertEquals(Math.PI / 4, part(model, "head").field_78795_f, 1e-5);
		// The legs take limbSwingAmount 0.5 with alternating sign: +0.5 on leg0 and leg2, -0.5 on
		// leg1 and leg3.
		assertEquals(0.5f, part(model, "leg0").field_78795_f, 1e-6);
		assertEquals(-0.5f, part(model, "leg1").field_78795_f, 1e-6);
		assertEquals(0.5f, part(model, "leg2").field_78795_f, 1e-6);
		assertEquals(-0.5f, part(model, "leg3").field_78795_f, 1e-6);
	}

	/**
	 * Reads a named ModelRenderer field of the model by reflection; setAccessible lets this work
	 * on non-public fields.
	 */
	private static ModelRenderer part(Object model, String name) throws ReflectiveOperationException {
		Field field = model.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (ModelRenderer) field.get(model);
	}
}
