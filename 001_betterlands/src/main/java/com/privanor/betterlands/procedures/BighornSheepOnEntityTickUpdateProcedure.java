package com.privanor.betterlands.procedures;

import com.privanor.betterlands.BetterlandsMod;
import com.privanor.betterlands.BetterlandsModElements;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;

/**
 * Per-tick ram behavior driven by persistent data: BeforeRamming counts down a wind-up,
 * RammingTime counts the charge, and both reset together.
 */
@BetterlandsModElements.ModElement.Tag
public class BighornSheepOnEntityTickUpdateProcedure extends BetterlandsModElements.ModElement {
	public BighornSheepOnEntityTickUpdateProcedure(BetterlandsModElements instance) {
		super(instance, 687);
	}

	/**
	 * Returns without acting if entity or world is null; a warning is logged only when the key is
	 * absent, not when it maps to null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BetterlandsMod.LOGGER.warn("Failed to load dependency entity for procedure BighornSheepOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BetterlandsMod.LOGGER.warn("Failed to load dependency world for procedure BighornSheepOnEntityTickUpdate!");
			return;
		}
		// The entity must be a LivingEntity, or this cast throws.
		LivingEntity entity = (LivingEntity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// The wind-up runs only for values 1 to 9, so the reset value of 10 keeps the cycle idle
		// until BeforeRamming is set lower. Missing keys read as 0.
		if ((entity.getPersistentData().func_74769_h("BeforeRamming") > 0) && (entity.getPersistentData().func_74769_h("BeforeRamming") < 10)) {
			entity.getPersistentData().func_74780_a("BeforeRamming", (entity.getPersistentData().func_74769_h("BeforeRamming") - 1));
			// Body, head and previous yaws are all pinned to the stored yaw, so the sheep neither
			// turns nor visibly interpolates.
			entity.field_70177_z = (float) entity.getPersistentData().func_74769_h("PreviousYaw");
			entity.func_181013_g(entity.field_70177_z);
			entity.field_70126_B = entity.field_70177_z;
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
				((LivingEntity) entity).field_70759_as = entity.field_70177_z;
				((LivingEntity) entity).field_70758_at = entity.field_70177_z;
			}
			entity.field_70125_A = (float) entity.getPersistentData().func_74769_h("PreviousPitch");
			// Horizontal motion is zeroed while vertical motion is kept, so the sheep can still
			// fall.
			entity.func_213293_j((double) 0, entity.func_213322_ci().func_82617_b(), (double) 0);
		}
		// With no stored data, this drops RammingTime from 0 to -1 on the first tick, which
		// triggers the reset below.
		if (entity.getPersistentData().func_74769_h("BeforeRamming") <= 0) {
			entity.getPersistentData().func_74780_a("RammingTime", (entity.getPersistentData().func_74769_h("RammingTime") - 1));
		}
		// The charge lasts 15 ticks, with RammingTime going from 15 down to 1, because the tick
		// that reaches 0 resets instead.
		if (((entity.getPersistentData().func_74769_h("RammingTime") > 0) && (entity.getPersistentData().func_74769_h("RammingTime") < 16))) {
			// The sheep charges only while alive and on the ground, but the countdown continues
			// either way.
			if ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) > 0 && (entity.func_233570_aj_())) {
				entity.field_70177_z = (float) entity.getPersistentData().func_74769_h("PreviousYaw");
				entity.func_181013_g(entity.field_70177_z);
				entity.field_70126_B = entity.field_70177_z;
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
					((LivingEntity) entity).field_70759_as = entity.field_70177_z;
					((LivingEntity) entity).field_70758_at = entity.field_70177_z;
				}
				entity.field_70125_A = (float) entity.getPersistentData().func_74769_h("PreviousPitch");
				// Adding 180 to yaw gives x = -sin(yaw) and z = cos(yaw), the facing direction at
				// one block per tick; for example, yaw 90 gives x -1, z 0.
				entity.func_213293_j((double) Math.sin(Math.toRadians(entity.field_70177_z + 180)), entity.func_213322_ci().func_82617_b(), (double) Math.cos(Math.toRadians(entity.field_70177_z)));
				{
					// The box spans one block either side of the block hit by a one-block ray from
					// the eyes (or the ray's end), and entities are ordered by distance to that
					// block.
					List<Entity> _entfound = world.func_175647_a(Entity.class,
							new AxisAlignedBB(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1).field_72450_a) * 1, (entity.func_70676_i(1).field_72448_b) * 1, (entity.func_70676_i(1).field_72449_c) * 1), RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n() - 1,
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1).field_72450_a) * 1, (entity.func_70676_i(1).field_72448_b) * 1, (entity.func_70676_i(1).field_72449_c) * 1), RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o() - 1, entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1).field_72450_a) * 1, (entity.func_70676_i(1).field_72448_b) * 1, (entity.func_70676_i(1).field_72449_c) * 1), RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()
									.func_177952_p() - 1,
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1).field_72450_a) * 1, (entity.func_70676_i(1).field_72448_b) * 1, (entity.func_70676_i(1).field_72449_c) * 1), RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n() + 1,
									entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1).field_72450_a) * 1, (entity.func_70676_i(1).field_72448_b) * 1, (entity.func_70676_i(1).field_72449_c) * 1), RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o() + 1, entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1).field_72450_a) * 1, (entity.func_70676_i(1).field_72448_b) * 1, (entity.func_70676_i(1).field_72449_c) * 1), RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a()
									.func_177952_p() + 1),
							null).stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing((_entcnd) -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1).field_72450_a) * 1, (entity.func_70676_i(1).field_72448_b) * 1, (entity.func_70676_i(1).field_72449_c) * 1), RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177958_n(), entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1).field_72450_a) * 1, (entity.func_70676_i(1).field_72448_b) * 1, (entity.func_70676_i(1).field_72449_c) * 1), RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177956_o(), entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1), entity.func_174824_e(1).func_72441_c((entity.func_70676_i(1).field_72450_a) * 1, (entity.func_70676_i(1).field_72448_b) * 1, (entity.func_70676_i(1).field_72449_c) * 1),
											RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p())).collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Skips itself, non-living entities, and anything it rides or that rides
						// it.
						if ((entityiterator != entity) && ((entityiterator instanceof LivingEntity) && ((!(entity instanceof Entity) || (!(entityiterator.func_184187_bx() == entity)) && (!(entity instanceof Entity) || !(((Entity) entity).func_184187_bx() == entityiterator)))))) {
							entityiterator.func_70097_a(DamageSource.func_76358_a(entity), (float) 5);
							// The target is flung at five times the charge direction with a small
							// upward push; this replaces its motion rather than adding to it.
							entityiterator.func_213293_j((double) Math.sin(Math.toRadians(entity.field_70177_z + 180)) * 5, ((double) 0.2), (double) Math.cos(Math.toRadians(entity.field_70177_z)) * 5);
						}
					}
				}
			}
		}
		// The reset arms BeforeRamming at 10 (idle) and RammingTime at 16, and clears WillRam.
		if (entity.getPersistentData().func_74769_h("RammingTime") <= 0) {
			entity.getPersistentData().func_74780_a("BeforeRamming", 10);
			entity.getPersistentData().func_74780_a("RammingTime", 16);
			entity.getPersistentData().func_74757_a("WillRam", false);
		}
	}
}
