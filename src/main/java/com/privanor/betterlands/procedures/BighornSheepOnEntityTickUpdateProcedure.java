/*
 * Runs a bighorn sheep's two-stage ram each tick, using counters kept in the entity's persistent
 * data: BeforeRamming for the wind-up, RammingTime for the charge, and the flag WillRam.
 * PreviousYaw and PreviousPitch hold the facing. While BeforeRamming is between 1 and 9, it counts
 * down and the sheep is frozen on that facing. From 0 onward, RammingTime counts down, and from 15
 * to 1 the sheep pushes forward and strikes living entities near the block just ahead. At 0 or
 * below, all three values are reset and WillRam is cleared.
 */
package com.privanor.betterlands.procedures;

import com.privanor.betterlands.BetterlandsMod;
import com.privanor.betterlands.BetterlandsModElements;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;

@BetterlandsModElements.ModElement.Tag
public class BighornSheepOnEntityTickUpdateProcedure extends BetterlandsModElements.ModElement {
	public BighornSheepOnEntityTickUpdateProcedure(BetterlandsModElements instance) {
		super(instance, 736);
	}

	/**
	 * A missing or null dependency ends the call with no change. Only a key that is absent
	 * altogether, not one mapped to null, is logged.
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
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// The cast needs a LivingEntity; any other entity throws ClassCastException before any
		// state changes.
		LivingEntity _ent = (LivingEntity) entity;
		// Wind-up phase: hold the stored rotation and stand still
		if (_ent.getPersistentData().func_74769_h("BeforeRamming") > 0 && _ent.getPersistentData().func_74769_h("BeforeRamming") < 10) {
			// Both bounds are exclusive, so the reset value 10 never qualifies. A fresh entity
			// reads 0 for every key and falls to the reset below on its first tick. After that it
			// sits at BeforeRamming 10 and RammingTime 16, where no branch here changes either
			// value.
			_ent.getPersistentData().func_74780_a("BeforeRamming", (_ent.getPersistentData().func_74769_h("BeforeRamming") - 1));
			// The yaw, the previous yaw and the three LivingEntity yaw fields all get the same
			// stored angle, so no rotation field is left pointing elsewhere.
			_ent.field_70177_z = ((float) (_ent.getPersistentData().func_74769_h("PreviousYaw")));
			entity.func_181013_g(entity.field_70177_z);
			entity.field_70126_B = entity.field_70177_z;
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
				((LivingEntity) entity).field_70759_as = entity.field_70177_z;
				((LivingEntity) entity).field_70758_at = entity.field_70177_z;
			}
			_ent.field_70125_A = ((float) (_ent.getPersistentData().func_74769_h("PreviousPitch")));
			// Horizontal motion is zeroed and vertical motion is kept, so the sheep can still fall
			// during the wind-up.
			_ent.func_213293_j(0, _ent.func_213322_ci().func_82617_b(), 0);
		}
		// This check comes after the decrement above. The tick that takes BeforeRamming from 1 to
		// 0 therefore also takes RammingTime from 16 to 15, and the charge starts that same tick.
		// The countdown runs even on ticks where the charge is skipped.
		if (_ent.getPersistentData().func_74769_h("BeforeRamming") <= 0) {
			_ent.getPersistentData().func_74780_a("RammingTime", entity.getPersistentData().func_74769_h("RammingTime") - 1);
		}
		// Charge phase: move forward and hit living entities around the block in front
		if (((_ent.getPersistentData().func_74769_h("RammingTime") > 0) && (_ent.getPersistentData().func_74769_h("RammingTime") < 16))
				&& (_ent.func_110143_aJ() > 0) && _ent.func_233570_aj_()) {
			// RammingTime 15 down to 1 gives at most 15 charge ticks. A tick is skipped whenever
			// the func_110143_aJ or func_233570_aj_ check fails.
			_ent.field_70177_z = ((float) (_ent.getPersistentData().func_74769_h("PreviousYaw")));
			entity.func_181013_g(entity.field_70177_z);
			entity.field_70126_B = entity.field_70177_z;
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
				((LivingEntity) entity).field_70759_as = entity.field_70177_z;
				((LivingEntity) entity).field_70758_at = entity.field_70177_z;
			}
			_ent.field_70125_A = ((float) (_ent.getPersistentData().func_74769_h("PreviousPitch")));
			// The velocity is a unit horizontal vector built from the stored yaw: x = sin(yaw +
			// 180°) = -sin(yaw) and z = cos(yaw). Yaw 0 gives (0, 0, 1), and yaw 90 gives (-1, 0,
			// 0).
			_ent.func_213293_j(Math.sin(Math.toRadians((_ent.field_70177_z + 180))), _ent.func_213322_ci().func_82617_b(), Math.cos(Math.toRadians((_ent.field_70177_z))));
			// The box surrounds the block position where a one-block ray from func_174824_e(1)
			// along func_70676_i(1) stops, ignoring fluids. It spans one less to one more on each
			// axis, so a position of (10, 64, -5) scans (9, 63, -6) to (11, 65, -4). Every
			// coordinate repeats the same trace. Sorting by func_70092_e to that position sets the
			// order in which hits are dealt.
			for (Entity entityiterator : world
					.func_175647_a(Entity.class,
							new AxisAlignedBB(_ent.field_70170_p.func_217299_a(new RayTraceContext(_ent.func_174824_e(1), _ent.func_174824_e(1).func_72441_c(_ent.func_70676_i(1).field_72450_a,
									_ent.func_70676_i(1).field_72448_b * 1, _ent.func_70676_i(1).field_72449_c * 1),
									RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, _ent)).func_216350_a().func_177958_n() - 1,
									_ent.field_70170_p.func_217299_a(new RayTraceContext(_ent.func_174824_e(1), _ent.func_174824_e(1).func_72441_c(_ent.func_70676_i(1).field_72450_a,
											_ent.func_70676_i(1).field_72448_b * 1, _ent.func_70676_i(1).field_72449_c * 1),
											RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, _ent)).func_216350_a().func_177956_o() - 1,
									_ent.field_70170_p.func_217299_a(new RayTraceContext(_ent.func_174824_e(1), _ent.func_174824_e(1).func_72441_c(_ent.func_70676_i(1).field_72450_a,
											_ent.func_70676_i(1).field_72448_b * 1, _ent.func_70676_i(1).field_72449_c * 1),
											RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, _ent)).func_216350_a().func_177952_p() - 1,
									_ent.field_70170_p.func_217299_a(new RayTraceContext(_ent.func_174824_e(1), _ent.func_174824_e(1).func_72441_c(_ent.func_70676_i(1).field_72450_a,
											_ent.func_70676_i(1).field_72448_b * 1, _ent.func_70676_i(1).field_72449_c * 1),
											RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, _ent)).func_216350_a().func_177958_n() + 1,
									_ent.field_70170_p.func_217299_a(new RayTraceContext(_ent.func_174824_e(1), _ent.func_174824_e(1).func_72441_c(_ent.func_70676_i(1).field_72450_a,
											_ent.func_70676_i(1).field_72448_b * 1, _ent.func_70676_i(1).field_72449_c * 1),
											RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, _ent)).func_216350_a().func_177956_o() + 1,
									_ent.field_70170_p.func_217299_a(new RayTraceContext(_ent.func_174824_e(1), _ent.func_174824_e(1).func_72441_c(_ent.func_70676_i(1).field_72450_a,
											_ent.func_70676_i(1).field_72448_b * 1, _ent.func_70676_i(1).field_72449_c * 1),
											RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, _ent)).func_216350_a().func_177952_p() + 1),
							null).stream().sorted(new Object() {
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf(_ent.field_70170_p.func_217299_a(new RayTraceContext(_ent.func_174824_e(1), _ent.func_174824_e(1).func_72441_c(_ent.func_70676_i(1).field_72450_a,
									_ent.func_70676_i(1).field_72448_b * 1, _ent.func_70676_i(1).field_72449_c * 1),
									RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, _ent)).func_216350_a().func_177958_n(),
									_ent.field_70170_p.func_217299_a(new RayTraceContext(_ent.func_174824_e(1), _ent.func_174824_e(1).func_72441_c(_ent.func_70676_i(1).field_72450_a,
											_ent.func_70676_i(1).field_72448_b * 1, _ent.func_70676_i(1).field_72449_c * 1),
											RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, _ent)).func_216350_a().func_177956_o(),
									_ent.field_70170_p
											.func_217299_a(new RayTraceContext(_ent.func_174824_e(1), _ent.func_174824_e(1).func_72441_c(_ent.func_70676_i(1).field_72450_a,
													_ent.func_70676_i(1).field_72448_b * 1, _ent.func_70676_i(1).field_72449_c * 1), RayTraceContext.BlockMode.COLLIDER,
													RayTraceContext.FluidMode.NONE, _ent))
											.func_216350_a().func_177952_p()))
							.collect(Collectors.toList())) {
				// This skips the sheep itself, non-living entities, and any pair linked through
				// func_184187_bx in either direction.
				if ((entityiterator != _ent) && ((entityiterator instanceof LivingEntity) && ((entityiterator.func_184187_bx() != _ent) && !(_ent.func_184187_bx() == entityiterator)))) {
					// It runs on every charge tick, so an entity that stays in the box can be
					// struck for 5 on several ticks.
					entityiterator.func_70097_a(DamageSource.func_76358_a(_ent), 5);
					// Non-players are flung at five times the charge vector, with 0.2 upward.
					// Players get no motion here, only the Rammed flag.
					if (!(entityiterator instanceof PlayerEntity))
						entityiterator.func_213293_j(Math.sin(Math.toRadians((_ent.field_70177_z + 180))) * 5, 0.2, Math.cos(Math.toRadians((_ent.field_70177_z))) * 5);
					else
						entityiterator.getPersistentData().func_74757_a("Rammed", true);
				}
			}
		}
		// This is reached when RammingTime hits 0, or -1 on a fresh entity. It re-arms both
		// counters and clears WillRam, which the stare condition then reads as false.
		if (_ent.getPersistentData().func_74769_h("RammingTime") <= 0) {
			_ent.getPersistentData().func_74780_a("BeforeRamming", 10);
			_ent.getPersistentData().func_74780_a("RammingTime", 16);
			_ent.getPersistentData().func_74757_a("WillRam", false);
		}
	}
}
