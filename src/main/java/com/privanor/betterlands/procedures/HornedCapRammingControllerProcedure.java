/*
 * Runs a ramming move for a player wearing HornedCapItem.helmet, once at the end of each player
 * tick. onPlayerTick puts the player and its world into a dependency map and calls
 * executeProcedure. executeProcedure keeps its state in the player-variables capability:
 * ramming_cooldown and ramming_duration count down by one per call, ramming_state and
 * ramming_check track a pending ram, and previous_yaw holds the heading the ram follows. While
 * ramming_duration is from 1 to 12, the player's facing is pinned to previous_yaw, its motion is
 * set along that heading, and living entities in a box ahead of its view take 5 damage and are
 * pushed or flagged. Each capability write is followed by syncPlayerVariables.
 */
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
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@BetterlandsModElements.ModElement.Tag
public class HornedCapRammingControllerProcedure extends BetterlandsModElements.ModElement {
	public HornedCapRammingControllerProcedure(BetterlandsModElements instance) {
		super(instance, 786);
		// Registers this instance on the Forge bus so that the non-static onPlayerTick receives
		// events; without it the procedure never runs.
		MinecraftForge.EVENT_BUS.register(this);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key present with a null value returns without
		// logging.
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
		Entity entity = (Entity) dependencies.get("entity");
		IWorld world = (IWorld) dependencies.get("world");
		// This cast is unconditional, so the entity must be a PlayerEntity or a ClassCastException
		// is thrown; onPlayerTick only passes players.
		PlayerEntity player = (PlayerEntity) entity;
		// Reads fall back to a fresh PlayerVariables when the capability is absent, while writes
		// through ifPresent do nothing in that case, so such an entity never changes state.
		if ((entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BetterlandsModVariables.PlayerVariables())).ramming_cooldown > 0) {
			{
				// The countdowns run before any other step, so a value written later in this call
				// is first decremented on the next call.
				double _setval = (entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BetterlandsModVariables.PlayerVariables()))
								.ramming_cooldown
						- 1;
				entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.ramming_cooldown = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		if ((entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new BetterlandsModVariables.PlayerVariables())).ramming_duration > 0) {
			{
				double _setval = (entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BetterlandsModVariables.PlayerVariables()))
								.ramming_duration
						- 1;
				entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.ramming_duration = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
		// Compares items rather than stacks, so stack count and damage don't affect the match;
		// with any other head item only the two countdowns above run.
		if (((entity instanceof LivingEntity) ? ((LivingEntity) entity)
				.func_184582_a(EquipmentSlotType.HEAD)
				: ItemStack.field_190927_a).func_77973_b() == new ItemStack(HornedCapItem.helmet, 1).func_77973_b()) {
			// Ends a running ram early when func_225608_bj_() is true; ramming_duration has
			// already been decremented this call, so a ram set to 12 last call is at 11 here.
			if (entity.func_225608_bj_() && (entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BetterlandsModVariables.PlayerVariables())).ramming_duration > 0) {
				{
					double _setval = 0;
					entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ramming_duration = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// With field_71075_bZ.field_75098_d set, the early stop costs a 40 cooldown with
				// no stack damage and no func_71020_j call; otherwise it costs 180 plus both.
				if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d)) {
					{
						double _setval = 40;
						entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ramming_cooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// The same number as ramming_cooldown is passed to func_185145_a for the head
					// item, so both counts start equal.
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(
								((entity instanceof LivingEntity) ? ((LivingEntity) entity)
										.func_184582_a(EquipmentSlotType.HEAD)
										: ItemStack.field_190927_a).func_77973_b(),
								40);
				} else {
					{
						double _setval = 180;
						entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ramming_cooldown = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_184811_cZ().func_185145_a(
								((entity instanceof LivingEntity) ? ((LivingEntity) entity)
										.func_184582_a(EquipmentSlotType.HEAD)
										: ItemStack.field_190927_a).func_77973_b(),
								180);
					{
						ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity)
								.func_184582_a(EquipmentSlotType.HEAD)
								: ItemStack.field_190927_a);
						// func_196085_b(0) runs only when func_96631_a returns true, right after
						// func_190918_g(1).
						if (_ist.func_96631_a(1, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					if (entity instanceof PlayerEntity)
						((PlayerEntity) entity).func_71020_j(3);
				}
			}
			// In state 1 the current field_70177_z is copied into previous_yaw on every call, so
			// the ram later follows the heading from the last state-1 call.
			if ((entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BetterlandsModVariables.PlayerVariables())).ramming_state == 1) {
				{
					double _setval = entity.field_70177_z;
					entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.previous_yaw = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					// ramming_check counts state-1 calls: starting from 0, the eighth call reaches
					// 8 and clears both fields, so state 1 lasts eight calls unless replaced.
					double _setval = (entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BetterlandsModVariables.PlayerVariables()))
									.ramming_check
							+ 1;
					entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ramming_check = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				if ((entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BetterlandsModVariables.PlayerVariables())).ramming_check == 8) {
					{
						double _setval = 0;
						entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ramming_state = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = 0;
						entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ramming_check = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
				}
			} else if ((entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BetterlandsModVariables.PlayerVariables())).ramming_state == 2) {
				{
					double _setval = 0;
					entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ramming_check = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				{
					double _setval = 0;
					entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.ramming_state = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
				// The request starts a ram only when func_71024_bL().func_75116_a() is above 4 or
				// the field_75098_d flag is set.
				if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) > 4
						|| (entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d)) {
					{
						// Because the movement block below runs in this same call, 12 gives twelve
						// calls of ramming: durations 12, 11, down to 1, with the call that
						// reaches 0 stopping it.
						double _setval = 12;
						entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.ramming_duration = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// With the flag set the cooldown is 20 and nothing is charged; otherwise it is
					// 120, with a damage roll on the head stack and func_71020_j(4).
					if ((entity instanceof PlayerEntity && ((PlayerEntity) entity).field_71075_bZ.field_75098_d)) {
						{
							double _setval = 20;
							entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ramming_cooldown = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(
									((entity instanceof LivingEntity) ? ((LivingEntity) entity)
											.func_184582_a(EquipmentSlotType.HEAD)
											: ItemStack.field_190927_a).func_77973_b(),
									20);
					} else {
						{
							double _setval = 120;
							entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.ramming_cooldown = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_184811_cZ().func_185145_a(
									((entity instanceof LivingEntity) ? ((LivingEntity) entity)
											.func_184582_a(EquipmentSlotType.HEAD)
											: ItemStack.field_190927_a).func_77973_b(),
									120);
						{
							ItemStack _ist = ((entity instanceof LivingEntity) ? ((LivingEntity) entity)
									.func_184582_a(EquipmentSlotType.HEAD)
									: ItemStack.field_190927_a);
							if (_ist.func_96631_a(1, new Random(), null)) {
								_ist.func_190918_g(1);
								_ist.func_196085_b(0);
							}
						}
						if (entity instanceof PlayerEntity)
							((PlayerEntity) entity).func_71020_j(4);
					}
				}
			}
			// The upper bound of 12 matches the value a ram starts with, so a larger
			// ramming_duration leaves the player free; !func_203005_aq() is also required on each
			// call.
			if (((entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BetterlandsModVariables.PlayerVariables())).ramming_duration <= 12)
					&& (((entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BetterlandsModVariables.PlayerVariables())).ramming_duration > 0)
							&& !entity.func_203005_aq())) {
				// Each stored heading field is overwritten with previous_yaw so the player can't
				// turn while ramming.
				entity.field_70177_z = (float) ((entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BetterlandsModVariables.PlayerVariables())).previous_yaw);
				entity.func_181013_g(entity.field_70177_z);
				entity.field_70126_B = entity.field_70177_z;
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).field_70760_ar = entity.field_70177_z;
					((LivingEntity) entity).field_70759_as = entity.field_70177_z;
					((LivingEntity) entity).field_70758_at = entity.field_70177_z;
				}
				// Math.sin of (angle + 180) degrees equals minus Math.sin of the angle; for
				// previous_yaw 90 the horizontal parts are sin 270° = -1 and cos 90° = 0, so
				// motion becomes (-1, unchanged second component, 0).
				entity.func_213293_j(
						Math.sin(Math.toRadians(entity.field_70177_z + 180)),
						entity.func_213322_ci().func_82617_b(),
						Math.cos(Math.toRadians(entity.field_70177_z)));
				{
					// Entities around the block one step ahead of the player's view, nearest first
					List<Entity> _entfound = world.func_175647_a(Entity.class,
							new AxisAlignedBB(entity.field_70170_p
									.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
											entity.func_174824_e(1f).func_72441_c(
													entity.func_70676_i(1).field_72450_a,
													entity.func_70676_i(1).field_72448_b,
													entity.func_70676_i(1).field_72449_c),
											RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity))
									.func_216350_a().func_177958_n() - 1,
									entity.field_70170_p
											.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
													entity.func_174824_e(1f).func_72441_c(
															entity.func_70676_i(1).field_72450_a,
															entity.func_70676_i(1).field_72448_b,
															entity.func_70676_i(1).field_72449_c),
													RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177956_o() - 1,
									entity.field_70170_p
											.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
													entity.func_174824_e(1f).func_72441_c(
															entity.func_70676_i(1).field_72450_a,
															entity.func_70676_i(1).field_72448_b,
															entity.func_70676_i(1).field_72449_c),
													RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p() - 1,
									entity.field_70170_p
											.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
													entity.func_174824_e(1f).func_72441_c(
															entity.func_70676_i(1).field_72450_a,
															entity.func_70676_i(1).field_72448_b,
															entity.func_70676_i(1).field_72449_c),
													RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n() + 1,
									entity.field_70170_p
											.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
													entity.func_174824_e(1f).func_72441_c(
															entity.func_70676_i(1).field_72450_a,
															entity.func_70676_i(1).field_72448_b,
															entity.func_70676_i(1).field_72449_c),
													RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177956_o() + 1,
									entity.field_70170_p
											.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
													entity.func_174824_e(1f).func_72441_c(
															entity.func_70676_i(1).field_72450_a,
															entity.func_70676_i(1).field_72448_b,
															entity.func_70676_i(1).field_72449_c),
													RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p() + 1),
							null).stream().sorted(new Object() {
								// Sorts by func_70092_e to the hit position, so nearer entities
								// are handled first; distance ties keep their order because
								// Stream.sorted is stable on ordered streams.
								Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
									return Comparator.comparing(_entcnd -> {
										return _entcnd.func_70092_e(_x, _y, _z);
									});
								}
							}.compareDistOf(
									entity.field_70170_p
											.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
													entity.func_174824_e(1f).func_72441_c(
															entity.func_70676_i(1).field_72450_a,
															entity.func_70676_i(1).field_72448_b,
															entity.func_70676_i(1).field_72449_c),
													RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177958_n(),
									entity.field_70170_p
											.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
													entity.func_174824_e(1f).func_72441_c(
															entity.func_70676_i(1).field_72450_a,
															entity.func_70676_i(1).field_72448_b,
															entity.func_70676_i(1).field_72449_c),
													RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177956_o(),
									entity.field_70170_p
											.func_217299_a(new RayTraceContext(entity.func_174824_e(1f),
													entity.func_174824_e(1f).func_72441_c(
															entity.func_70676_i(1).field_72450_a,
															entity.func_70676_i(1).field_72448_b,
															entity.func_70676_i(1).field_72449_c),
													RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, entity))
											.func_216350_a().func_177952_p()))
							.collect(Collectors.toList());
					for (Entity entityiterator : _entfound) {
						// Skips non-living entities, the player itself, and any pair where either
						// one's func_184187_bx() returns the other.
						if (((entityiterator instanceof LivingEntity) && (entityiterator != entity)
								&& ((entity.func_184187_bx() != entityiterator) && (entityiterator.func_184187_bx() != entity)))) {
							// Applied on every ram tick the target is still inside the box, with
							// the player as the source.
							entityiterator.func_70097_a(DamageSource.func_76358_a(player), 5);
							if (!(entityiterator instanceof PlayerEntity)) {
								// The push uses the player's heading scaled by 5 times the
								// target's RammingKBResist value, with a fixed 0.2 second
								// component; for heading 90 and a value of 1 that is (-5, 0.2, 0).
								entityiterator.func_213293_j(
										Math.sin(Math.toRadians(entity.field_70177_z + 180)) * (5
												* (entityiterator.getPersistentData().func_74769_h("RammingKBResist"))),
										0.2, Math.cos(Math.toRadians(entity.field_70177_z)) * (5
												* (entityiterator.getPersistentData().func_74769_h("RammingKBResist"))));
							} else {
								// Player targets get no velocity change here; only the Rammed flag
								// is written into their persistent data.
								entityiterator.getPersistentData().func_74757_a("Rammed", true);
							}
						}
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering on the END phase runs the procedure once per player tick instead of twice,
		// which keeps every countdown at one step per tick.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			// The map also carries x, y, z and the event alongside the world and entity that
			// executeProcedure checks.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", entity.func_226277_ct_());
			dependencies.put("y", entity.func_226278_cu_());
			dependencies.put("z", entity.func_226281_cx_());
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}
}
