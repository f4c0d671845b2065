/*
 * Checks the mod's armor sets: per-slot durability, defense and texture paths, which items each
 * armor material's func_200898_c predicate accepts, and the resistance variables written for a
 * wearer. Each test builds its own world, server player and a client player that shares the server
 * player's UUID. wear fills all four slots and ticks the world. The server and client copies of
 * the variables are then both read through HostSupport.variables.
 */
package com.privanor.betterlands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.privanor.betterlands.entity.BighornSheepEntity;
import com.privanor.betterlands.item.ArchaeopteryxLimbItem;
import com.privanor.betterlands.item.BighornHideArmorItem;
import com.privanor.betterlands.item.BighornHideItem;
import com.privanor.betterlands.item.BrontothereBoneItem;
import com.privanor.betterlands.item.DimetrodonRibItem;
import com.privanor.betterlands.item.FossilItem;
import com.privanor.betterlands.item.HornedCapItem;
import com.privanor.betterlands.item.LargeHornItem;
import com.privanor.betterlands.item.MegalaniaClawsItem;
import com.privanor.betterlands.item.MosasaurSkullItem;
import com.privanor.betterlands.item.NimravidHipboneItem;
import com.privanor.betterlands.procedures.BetterlandsArmorDetectionProcedure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ArmorTest {
	/**
	 * Fixed slot order used by wear: its n-th argument goes into SLOTS[n], so calls list boots,
	 * legs, chest, then head.
	 */
	private static final EquipmentSlotType[] SLOTS = {EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD};
	private final ServerWorld world = HostSupport.world();
	private final ServerPlayerEntity player = HostSupport.player(world, 0.5, 64, 0.5, 0);
	/**
	 * Built with the server player's UUID so it stands for that same player on the client side;
	 * anotherPlayersValuesDoNotReachThisClient depends on it matching only this player.
	 */
	private final ClientPlayerEntity client = new ClientPlayerEntity(new World(), player.getUniqueID());

	@AfterEach
	void disconnect() {
		// Runs after every test so a client player installed by one test is not still set when the
		// next test starts.
		Minecraft.getInstance().player = null;
	}

	/**
	 * Each piece picks its expected values from the arrays by its slot's func_188454_b index, not
	 * by argument order; the zeros in the horned cap arrays are never read because only a helmet
	 * is passed.
	 */
	private static void assertPieces(int[] durability, int[] defense, String texture, Item... pieces) {
		for (Item piece : pieces) {
			ArmorItem armor = (ArmorItem) piece;
			int index = armor.getEquipmentSlot().func_188454_b();
			assertEquals(durability[index], armor.getMaxDamage());
			assertEquals(defense[index], armor.getDamageReduceAmount());
			// Leggings expect the _layer_2 texture and every other slot _layer_1, e.g. fossil legs
			// map to betterlands:textures/models/armor/fossil_layer_2.png.
			String layer = armor.getEquipmentSlot() == EquipmentSlotType.LEGS ? "2" : "1";
			assertEquals("betterlands:textures/models/armor/" + texture + "_layer_" + layer + ".png",
					armor.getArmorTexture(new ItemStack(armor), null, armor.getEquipmentSlot(), null));
			// Also requires that texture file to exist on the classpath, so a path that is well
			// formed but points at no asset still fails.
			assertTrue(ArmorTest.class.getResource("/assets/betterlands/textures/models/armor/" + texture + "_layer_" + layer + ".png") != null);
		}
	}

	@Test
	void setsTakeDurabilityDefenseAndRepairFromTheirMaterials() {
		assertPieces(new int[]{65, 75, 80, 55}, new int[]{1, 2, 3, 1}, "bighorn_hide", BighornHideArmorItem.boots, BighornHideArmorItem.legs,
				BighornHideArmorItem.body, BighornHideArmorItem.helmet);
		assertPieces(new int[]{130, 150, 160, 110}, new int[]{1, 3, 4, 2}, "fossil", FossilItem.boots, FossilItem.legs, FossilItem.body, FossilItem.helmet);
		assertPieces(new int[]{0, 0, 0, 55}, new int[]{0, 0, 0, 3}, "horned_cap", HornedCapItem.helmet);

		// The bighorn material's predicate accepts the hide and rejects the large horn, while the
		// horned cap material accepts that horn.
		assertTrue(((ArmorItem) BighornHideArmorItem.body).getArmorMaterial().func_200898_c().test(new ItemStack(BighornHideItem.item)));
		assertFalse(((ArmorItem) BighornHideArmorItem.body).getArmorMaterial().func_200898_c().test(new ItemStack(LargeHornItem.item)));
		assertTrue(((ArmorItem) HornedCapItem.helmet).getArmorMaterial().func_200898_c().test(new ItemStack(LargeHornItem.item)));
		// All six bone items must pass the fossil material's predicate; the hide check after the
		// loop shows the predicate is not accept-all.
		for (Item bone : List.of(BrontothereBoneItem.item, NimravidHipboneItem.item, ArchaeopteryxLimbItem.item, DimetrodonRibItem.item,
				MosasaurSkullItem.item, MegalaniaClawsItem.item))
			assertTrue(((ArmorItem) FossilItem.helmet).getArmorMaterial().func_200898_c().test(new ItemStack(bone)));
		assertFalse(((ArmorItem) FossilItem.helmet).getArmorMaterial().func_200898_c().test(new ItemStack(BighornHideItem.item)));
	}

	private void wear(Item... pieces) {
		// A null entry puts ItemStack.field_190927_a in the slot, which lets a test take a piece
		// off between two wears.
		for (int index = 0; index < SLOTS.length; index++)
			player.setItemStackToSlot(SLOTS[index], pieces[index] == null ? ItemStack.field_190927_a : new ItemStack(pieces[index]));
		// The tick is what updates the resistance variables, so every assertion after wear reads
		// values from this tick.
		world.tick();
	}

	@Test
	void wornArmorSetsTheResistancesOnServerAndClient() {
		Minecraft.getInstance().player = client;
		wear(BighornHideArmorItem.boots, BighornHideArmorItem.legs, BighornHideArmorItem.body, BighornHideArmorItem.helmet);
		for (Entity side : new Entity[]{player, client}) {
			// Four bighorn pieces give a ramming total of 4 and no arrow resistance.
			assertEquals(4, HostSupport.variables(side).total_ramming_resistance);
			assertEquals(0, HostSupport.variables(side).total_arrow_resistance);
		}

		// Swapping to the fossil set must zero the ramming total left by the bighorn set, and
		// gives an arrow total of 0.5, of which 0.15 sits on the chest.
		wear(FossilItem.boots, FossilItem.legs, FossilItem.body, FossilItem.helmet);
		for (Entity side : new Entity[]{player, client}) {
			assertEquals(0.5, HostSupport.variables(side).total_arrow_resistance, 1e-9);
			assertEquals(0.15, HostSupport.variables(side).arrow_resistance_chest);
			assertEquals(0, HostSupport.variables(side).total_ramming_resistance);
		}

		// The horned cap worn alone gives 1 on the head and 1 in total, with no arrow resistance.
		wear(null, null, null, HornedCapItem.helmet);
		for (Entity side : new Entity[]{player, client}) {
			assertEquals(1, HostSupport.variables(side).ramming_resistance_head);
			assertEquals(1, HostSupport.variables(side).total_ramming_resistance);
			assertEquals(0, HostSupport.variables(side).total_arrow_resistance);
		}

		// Full set with the cap, then legs removed: the legs entry must drop to 0 and the total to
		// 3 (boots, body, cap), so a removed piece's value does not carry over from the previous
		// tick.
		wear(BighornHideArmorItem.boots, BighornHideArmorItem.legs, BighornHideArmorItem.body, HornedCapItem.helmet);
		wear(BighornHideArmorItem.boots, null, BighornHideArmorItem.body, HornedCapItem.helmet);
		for (Entity side : new Entity[]{player, client}) {
			assertEquals(0, HostSupport.variables(side).ramming_resistance_legs);
			assertEquals(3, HostSupport.variables(side).total_ramming_resistance);
		}
	}

	@Test
	void anotherPlayersValuesDoNotReachThisClient() {
		Minecraft.getInstance().player = client;
		// A second player wearing the cap gets a total of 1, but the client, bound to the first
		// player's UUID, must stay at 0.
		ServerPlayerEntity other = HostSupport.player(world, 5, 64, 5, 0);
		other.setItemStackToSlot(EquipmentSlotType.HEAD, new ItemStack(HornedCapItem.helmet));
		world.tick();
		assertEquals(1, HostSupport.variables(other).total_ramming_resistance);
		assertEquals(0, HostSupport.variables(client).total_ramming_resistance);
	}

	@Test
	void nonPlayersGetNoVariables() {
		// Runs the procedure directly with a dependencies map holding only "entity"; even while
		// wearing the cap, the sheep must end with a null variables object.
		Entity sheep = BighornSheepEntity.entity.func_200721_a(world);
		((BighornSheepEntity.CustomEntity) sheep).setItemStackToSlot(EquipmentSlotType.HEAD, new ItemStack(HornedCapItem.helmet));
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", sheep);
		BetterlandsArmorDetectionProcedure.executeProcedure(dependencies);
		assertNull(HostSupport.variables(sheep));
	}
}
