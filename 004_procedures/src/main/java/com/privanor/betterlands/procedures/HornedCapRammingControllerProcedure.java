package com.privanor.betterlands.procedures;

import com.privanor.betterlands.BetterlandsMod;
import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.BetterlandsModVariables;
import com.privanor.betterlands.item.HornedCapItem;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@BetterlandsModElements.ModElement.Tag
public class HornedCapRammingControllerProcedure extends BetterlandsModElements.ModElement {
	public HornedCapRammingControllerProcedure(BetterlandsModElements instance) {
		// Registering on the Forge event bus is what lets onPlayerTick receive player tick events.
		super(instance, 740);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in both START and END phases, so filtering on END makes the counters
		// below advance once per tick, not twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Missing or null "entity" or "world" ends the call. The warning is logged only when the key
	 * is absent, not when it maps to null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BetterlandsMod.LOGGER.warn("Failed to load dependency entity for procedure HornedCapRammingController!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BetterlandsMod.LOGGER.warn("Failed to load dependency world for procedure HornedCapRammingController!");
			return;
		}
		// The entity must be a LivingEntity or this cast throws.
		LivingEntity entity = (LivingEntity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// Without the capability, the read falls back to a fresh PlayerVariables and ifPresent
		// writes nothing, so no counter moves.
		if ((entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BetterlandsModVariables.PlayerVariables())).ramming_cooldown > 0) {
			double _setval = (double) ((entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BetterlandsModVariables.PlayerVariables())).ramming_cooldown - 1);
			entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ramming_cooldown = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Counts down before the state checks below, so a ram started this tick begins at the full
		// 12.
		if ((entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BetterlandsModVariables.PlayerVariables())).ramming_duration > 0) {
			double _setval = (double) ((entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BetterlandsModVariables.PlayerVariables())).ramming_duration - 1);
			entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ramming_duration = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Everything below runs only while the ARMOR slot with index 3 holds HornedCapItem.helmet.
		// Both counters above keep counting down without it.
		if (((entity instanceof LivingEntity)
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
				: ItemStack.field_190927_a)
				.func_77973_b() == new ItemStack(HornedCapItem.helmet, (int) (1)).func_77973_b()) {
			if (((entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BetterlandsModVariables.PlayerVariables())).ramming_state) == 1) {
				{
					// This keeps refreshing previous_yaw while in state 1. It stops in state 2, so
					// a ram uses the last value stored before the trigger.
					double _setval = (double) (entity.field_70177_z);
					entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.previous_yaw = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) ((entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BetterlandsModVariables.PlayerVariables())).ramming_check + 1);
					entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ramming_check = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// After 8 ticks in state 1, ramming_check goes 1..8 and both values go back to 0.
				// The test is equality, so only the exact value 8 resets.
				if ((entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BetterlandsModVariables.PlayerVariables())).ramming_check == 8) {
					{
						double _setval = (double) (0);
						entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ramming_state = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) (0);
						entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ramming_check = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if (((entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BetterlandsModVariables.PlayerVariables())).ramming_state) == 2) {
				{
					// Clearing state 2 first makes each trigger start at most one ram.
					double _setval = (double) (0);
					entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ramming_check = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) (0);
					entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.ramming_state = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// A ram starts only if the first value exceeds 4 or field_75098_d is set.
				// Otherwise state 2 is just cleared.
				if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) > 4
						|| ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71075_bZ.field_75098_d))) {
					{
						double _setval = (double) (12);
						entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.ramming_duration = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((entity instanceof PlayerEntity) && ((PlayerEntity) entity).field_71075_bZ.field_75098_d) {
						{
							// With field_75098_d, the cooldown is 20 ticks and nothing below is
							// applied.
							double _setval = (double) (20);
							entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ramming_cooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(
									(((entity instanceof LivingEntity)
											? ((LivingEntity) entity).func_184582_a(
											EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
											: ItemStack.field_190927_a).func_77973_b()),
									(int) 20);
					} else {
						{
							// Otherwise the cooldown is 120 ticks, and the helmet and the
							// func_71020_j call below are applied too.
							double _setval = (double) (120);
							entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.ramming_cooldown = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(
									(((entity instanceof LivingEntity)
											? ((LivingEntity) entity).func_184582_a(
											EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
											: ItemStack.field_190927_a).func_77973_b()),
									(int) 120);
						if ((((entity instanceof LivingEntity)
								? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
								: ItemStack.field_190927_a)).func_96631_a((int) 1, new Random(), null)) {
							(((entity instanceof LivingEntity)
									? ((LivingEntity) entity).func_184582_a(
									EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
									: ItemStack.field_190927_a))
									.func_190918_g((int) 1);
							(((entity instanceof LivingEntity)
									? ((LivingEntity) entity).func_184582_a(
									EquipmentSlotType.func_220318_a(EquipmentSlotType.Group.ARMOR, 3))
									: ItemStack.field_190927_a))
									.func_196085_b(0);
						}
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_71020_j((float) 4);
					}
				}
			}
			// The ram lasts 12 ticks: duration 12 on the trigger tick, then 11 down to 1 after the
			// countdown above. At 0 it stops. A true func_203005_aq() skips a tick without
			// stopping the countdown.
			if (((((entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BetterlandsModVariables.PlayerVariables())).ramming_duration) <= 12)
					&& ((entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BetterlandsModVariables.PlayerVariables())).ramming_duration) > 0)
					&& !entity.func_203005_aq()) {
				// field_70177_z is pinned to previous_yaw each tick, so turning has no effect
				// during the ram.
				entity.field_70177_z = (float) ((entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BetterlandsModVariables.PlayerVariables())).previous_yaw);
				entity.func_181013_g(entity.field_70177_z);
				entity.field_70126_B = entity.field_70177_z;
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
					((LivingEntity) entity).field_70759_as = entity.field_70177_z;
					((LivingEntity) entity).field_70758_at = entity.field_70177_z;
				}
				entity.field_70125_A = entity.field_70125_A;
				// Horizontal speed is 1 with the vertical part kept. For example, field_70177_z =
				// 90 gives x = sin(270°) = -1 and z = cos(90°) = 0.
				entity.func_213293_j((Math.sin(Math.toRadians((entity.field_70177_z + 180))) * 1), entity.func_213322_ci().func_82617_b(),
						(Math.cos(Math.toRadians(entity.field_70177_z)) * 1));
				{
					// Living entities around the block in front of the player's eyes are hit and knocked back
					final Vec3d _center = new Vec3d(
							(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 1, entity.func_70676_i(1f).field_72448_b * 1, entity.func_70676_i(1f).field_72449_c * 1),
									RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n()),
							(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 1, entity.func_70676_i(1f).field_72448_b * 1, entity.func_70676_i(1f).field_72449_c * 1),
									RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o()),
							(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 1, entity.func_70676_i(1f).field_72448_b * 1, entity.func_70676_i(1f).field_72449_c * 1),
									RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p()));
					// The box spans 1 either side of the integer block position from the ray
					// trace: 2 blocks along each axis.
					List<Entity> _entfound = (List<Entity>) world
							.func_175647_a(Entity.class,
									new AxisAlignedBB(_center.field_72450_a - 1, _center.field_72448_b - 1, _center.field_72449_c - 1,
											_center.field_72450_a + 1, _center.field_72448_b + 1, _center.field_72449_c + 1),
									null)
							.stream().sorted(new Object() {
								// Sorting by distance to that same block point only sets the order
								// in which targets are hit.
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing((Function<Entity, Double>) (_entcnd -> _entcnd.func_70092_e(_x, _y, _z)));
								}
							}.compareDistOf((entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
									entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 1, entity.func_70676_i(1f).field_72448_b * 1, entity.func_70676_i(1f).field_72449_c * 1),
									RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177958_n()),
									(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 1, entity.func_70676_i(1f).field_72448_b * 1, entity.func_70676_i(1f).field_72449_c * 1),
											RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177956_o()),
									(entity.field_70170_p.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(entity.func_70676_i(1f).field_72450_a * 1, entity.func_70676_i(1f).field_72448_b * 1, entity.func_70676_i(1f).field_72449_c * 1),
											RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity)).func_216350_a().func_177952_p())))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Targets must be living, not the rammer, and not linked to it through
						// func_184187_bx in either direction.
						if (((entityiterator instanceof LivingEntity) && !(entityiterator == entity)) && !(entity.func_184187_bx() == entityiterator)
								&& !(entityiterator.func_184187_bx() == entity)) {
							// This runs on every ram tick, so a target still in the box can be hit
							// again on later ticks.
							entityiterator.func_70097_a(DamageSource.func_76358_a(entity), (float) 5);
							// Knockback is twice the rammer's horizontal speed along the same
							// direction, with a fixed upward 0.2.
							entityiterator.func_213293_j((Math.sin(Math.toRadians((entity.field_70177_z + 180))) * 2), 0.2,
									(Math.cos(Math.toRadians(entity.field_70177_z)) * 2));
						}
					}
				}
			}
		}
	}
}
