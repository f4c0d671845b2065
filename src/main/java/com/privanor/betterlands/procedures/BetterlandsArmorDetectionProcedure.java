/*
 * Keeps per-player armor resistance values in the BetterlandsModVariables player capability in
 * step with the armor worn. A Forge player-tick handler packs the player into a dependency map and
 * hands it to executeProcedure. That method checks the four equipment slots against the
 * BighornHideArmorItem, HornedCapItem and FossilItem pieces. A matching slot sets its ramming or
 * arrow field, any other slot resets it to 0, and the two totals are then summed from those
 * fields.
 */
package com.privanor.betterlands.procedures;

import com.privanor.betterlands.BetterlandsMod;
import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.BetterlandsModVariables;
import com.privanor.betterlands.item.BighornHideArmorItem;
import com.privanor.betterlands.item.FossilItem;
import com.privanor.betterlands.item.HornedCapItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@BetterlandsModElements.ModElement.Tag
public class BetterlandsArmorDetectionProcedure extends BetterlandsModElements.ModElement {
	/**
	 * Registering this instance on the Forge event bus is what makes onPlayerTick receive
	 * PlayerTickEvent; without it the values would never be refreshed.
	 */
	public BetterlandsArmorDetectionProcedure(BetterlandsModElements instance) {
		super(instance, 905);
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * The values are rebuilt from scratch every tick rather than on equip events.
	 */
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire in a START and an END phase; filtering on END runs the procedure once
		// per tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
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

	/**
	 * Public and static so it can also be called with a hand-built map; only the "entity" entry is
	 * read, and it must hold an Entity or the cast throws.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged, while a key present with a null value returns silently; either
		// way no field is touched.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BetterlandsMod.LOGGER.warn("Failed to load dependency entity for procedure BetterlandsArmorDetection!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each slot check compares func_77973_b of the stack the slot holds with that of a new
		// one-item stack of the armor piece; an entity that is not a LivingEntity is checked
		// against ItemStack.field_190927_a instead. The head counts for ramming if either the
		// BighornHideArmorItem helmet or the HornedCapItem helmet is worn.
		if ((entity instanceof LivingEntity
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
				: ItemStack.field_190927_a).func_77973_b() == new ItemStack(BighornHideArmorItem.helmet, 1).func_77973_b()
				|| (entity instanceof LivingEntity
						? ((LivingEntity) entity)
								.func_184582_a(EquipmentSlotType.HEAD)
						: ItemStack.field_190927_a).func_77973_b() == new ItemStack(HornedCapItem.helmet, 1).func_77973_b()) {
			{
				// Ramming resistance is all or nothing per slot, 1 when matched and 0 otherwise,
				// so the total ranges from 0 to 4.
				double _setval = 1;
				entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ramming_resistance_head = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// Resetting to 0 on a mismatch is what clears a removed piece's value on the next
				// tick.
				double _setval = 0;
				entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ramming_resistance_head = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Chest, legs and feet each accept only the matching BighornHideArmorItem piece.
		if ((entity instanceof LivingEntity
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
				: ItemStack.field_190927_a).func_77973_b() == new ItemStack(BighornHideArmorItem.body, 1).func_77973_b()) {
			{
				double _setval = 1;
				entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ramming_resistance_chest = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = 0;
				entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ramming_resistance_chest = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS)
				: ItemStack.field_190927_a).func_77973_b() == new ItemStack(BighornHideArmorItem.legs, 1).func_77973_b()) {
			{
				double _setval = 1;
				entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ramming_resistance_legs = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = 0;
				entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ramming_resistance_legs = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
				: ItemStack.field_190927_a).func_77973_b() == new ItemStack(BighornHideArmorItem.boots, 1).func_77973_b()) {
			{
				double _setval = 1;
				entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ramming_resistance_feet = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = 0;
				entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ramming_resistance_feet = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The arrow fields are set independently of the ramming fields above, so a mixed outfit
		// fills some of each.
		if ((entity instanceof LivingEntity
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.HEAD)
				: ItemStack.field_190927_a).func_77973_b() == new ItemStack(FossilItem.helmet, 1).func_77973_b()) {
			{
				// Fossil values weight the middle slots more: 0.1 for helmet and boots, 0.15 for
				// body and legs, so a full set totals 0.1 + 0.15 + 0.15 + 0.1 = 0.5.
				double _setval = 0.1;
				entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.arrow_resistance_head = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = 0;
				entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.arrow_resistance_head = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.CHEST)
				: ItemStack.field_190927_a).func_77973_b() == new ItemStack(FossilItem.body, 1).func_77973_b()) {
			{
				double _setval = 0.15;
				entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.arrow_resistance_chest = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = 0;
				entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.arrow_resistance_chest = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.LEGS)
				: ItemStack.field_190927_a).func_77973_b() == new ItemStack(FossilItem.legs, 1).func_77973_b()) {
			{
				double _setval = 0.15;
				entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.arrow_resistance_legs = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = 0;
				entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.arrow_resistance_legs = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity instanceof LivingEntity
				? ((LivingEntity) entity).func_184582_a(EquipmentSlotType.FEET)
				: ItemStack.field_190927_a).func_77973_b() == new ItemStack(FossilItem.boots, 1).func_77973_b()) {
			{
				double _setval = 0.1;
				entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.arrow_resistance_feet = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = 0;
				entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.arrow_resistance_feet = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			// The totals are computed after all eight slot fields are written so they reflect this
			// tick's armor; moving this block earlier would leave them one tick behind. Each term
			// re-reads the capability, falling back to a new PlayerVariables when it is absent, in
			// which case ifPresent below writes nothing anyway. Example: BighornHideArmorItem
			// helmet and boots only gives 1 + 0 + 0 + 1 = 2.
			double _setval = (entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BetterlandsModVariables.PlayerVariables())).ramming_resistance_head
					+ (entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BetterlandsModVariables.PlayerVariables())).ramming_resistance_chest
					+ ((entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BetterlandsModVariables.PlayerVariables())).ramming_resistance_legs
					+ (entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BetterlandsModVariables.PlayerVariables())).ramming_resistance_feet);
			// With the capability present, one call runs syncPlayerVariables ten times: eight slot
			// writes and these two totals.
			entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.total_ramming_resistance = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Same summation for arrows; a FossilItem helmet alone gives total_arrow_resistance
			// 0.1, a full set 0.5.
			double _setval = (entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BetterlandsModVariables.PlayerVariables())).arrow_resistance_head
					+ (entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BetterlandsModVariables.PlayerVariables())).arrow_resistance_chest
					+ ((entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BetterlandsModVariables.PlayerVariables())).arrow_resistance_legs
					+ (entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new BetterlandsModVariables.PlayerVariables())).arrow_resistance_feet);
			entity.getCapability(BetterlandsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.total_arrow_resistance = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
