/*
 * Tests the mod's foods and the gin drink on a server player. Hunger rises by each food's value,
 * gin leaves a bottle, and the juniper berry procedures keep a poison risk and its countdown as
 * doubles in the player's persistent NBT. Each test builds a fresh world and player through
 * HostSupport, and eat() is the helper that finishes eating a stack.
 */
package com.privanor.betterlands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.privanor.betterlands.item.BighornMeatItem;
import com.privanor.betterlands.item.CookedBighornMeatItem;
import com.privanor.betterlands.item.GinItem;
import com.privanor.betterlands.item.GoldenJuniperBerriesItem;
import com.privanor.betterlands.item.JuniperBerriesItem;
import com.privanor.betterlands.procedures.GoldenJuniperBerriesFoodEatenProcedure;
import com.privanor.betterlands.procedures.JuniperBerriesFoodEatenProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.Test;

class FoodsTest {
	private final ServerWorld world = HostSupport.world();
	private final ServerPlayerEntity player = HostSupport.player(world, 0, 64, 0, 0);

	/**
	 * Finishes using the item on a stack of the given count and requires the same stack object
	 * back. Callers can then read its shrunk count; a food that returned a new stack fails here.
	 */
	private ItemStack eat(Item item, int count) {
		ItemStack stack = new ItemStack(item, count);
		assertSame(stack, item.func_77654_b(stack, world, player));
		return stack;
	}

	@Test
	void meatRestoresHunger() {
		player.func_71024_bL().setFoodLevel(10);
		// The food level starts at 10. Two raw meat become one, and the level rises by 3 to 13;
		// the cooked meat then takes it to 20.
		assertEquals(1, eat(BighornMeatItem.item, 2).getCount());
		assertEquals(13, player.func_71024_bL().func_75116_a());
		eat(CookedBighornMeatItem.item, 1);
		assertEquals(20, player.func_71024_bL().func_75116_a());
		for (Item meat : new Item[]{BighornMeatItem.item, CookedBighornMeatItem.item}) {
			assertTrue(meat.getFood().isMeat());
			assertEquals(64, meat.getMaxStackSize());
			assertEquals(UseAction.EAT, meat.func_77661_b(new ItemStack(meat)));
		}
	}

	@Test
	void drinkingGinLeavesABottle() {
		Item gin = GinItem.item;
		assertEquals(UseAction.DRINK, gin.func_77661_b(new ItemStack(gin)));
		assertSame(SoundEvents.field_187664_bz, gin.func_225519_S__());
		ItemStack last = new ItemStack(gin, 1);
		ItemStack result = gin.func_77654_b(last, world, player);
		// With the last gin drunk, the bottle comes back as the result, and the emptied original
		// stack is left behind.
		assertSame(Items.field_151069_bo, result.func_77973_b());
		assertTrue(last.func_190926_b());

		ItemStack several = new ItemStack(gin, 3);
		// With more than one gin, the same stack comes back one smaller (3 to 2), so the bottle
		// has to go into the main inventory instead.
		assertSame(several, gin.func_77654_b(several, world, player));
		assertEquals(2, several.getCount());
		assertTrue(player.field_71071_by.mainInventory.stream().anyMatch(stack -> stack.func_77973_b() == Items.field_151069_bo));
	}

	@Test
	void ginBottleIsDroppedWhenTheInventoryIsFullAndNotGivenInCreative() {
		// Every slot holds 64 meat, the meat's full stack size asserted above, so the bottle
		// cannot be added and must appear in the world as an item entity.
		for (int slot = 0; slot < player.field_71071_by.mainInventory.size(); slot++)
			player.field_71071_by.mainInventory.set(slot, new ItemStack(BighornMeatItem.item, 64));
		GinItem.item.func_77654_b(new ItemStack(GinItem.item, 3), world, player);
		assertTrue(world.getEntities().stream().anyMatch(entity -> entity instanceof ItemEntity && ((ItemEntity) entity).getItem().func_77973_b() == Items.field_151069_bo));

		// A creative player's drink uses up nothing (the count stays 3) and gives no bottle, so
		// that player's inventory stays empty.
		ServerPlayerEntity creative = HostSupport.player(world, 0, 64, 0, 0);
		creative.field_71075_bZ.field_75098_d = true;
		ItemStack stack = new ItemStack(GinItem.item, 3);
		GinItem.item.func_77654_b(stack, world, creative);
		assertEquals(3, stack.getCount());
		assertTrue(creative.field_71071_by.mainInventory.stream().allMatch(ItemStack::func_190926_b));
	}

	@Test
	void juniperBerriesRaiseThePoisonRiskUpToTwelve() {
		CompoundNBT data = player.getPersistentData();
		player.func_71024_bL().setFoodLevel(10);
		// From food 10, one berry gives 2 (to 12), sets the risk to 1 and starts a countdown of
		// 900.
		eat(JuniperBerriesItem.item, 2);
		assertEquals(12, player.func_71024_bL().func_75116_a());
		assertEquals(1, data.func_74769_h("JuniperBerriesPoisonRisk"));
		assertEquals(900, data.func_74769_h("JuniperBerriesPoisonRiskCountdown"));
		assertFalse(JuniperBerriesItem.item.getFood().canEatWhenFull());

		// At a risk of 12, another berry leaves the risk at 12 but still resets the countdown from
		// 5 to 900.
		data.func_74780_a("JuniperBerriesPoisonRisk", 12);
		data.func_74780_a("JuniperBerriesPoisonRiskCountdown", 5);
		eat(JuniperBerriesItem.item, 2);
		assertEquals(12, data.func_74769_h("JuniperBerriesPoisonRisk"));
		assertEquals(900, data.func_74769_h("JuniperBerriesPoisonRiskCountdown"));
	}

	@Test
	void goldenJuniperBerriesClearThePoisonRisk() {
		player.getPersistentData().func_74780_a("JuniperBerriesPoisonRisk", 7);
		assertEquals(1, eat(GoldenJuniperBerriesItem.item, 2).getCount());
		assertEquals(0, player.getPersistentData().func_74769_h("JuniperBerriesPoisonRisk"));
		assertTrue(GoldenJuniperBerriesItem.item.getFood().canEatWhenFull());
	}

	@Test
	void berryProceduresWithoutAnEntityChangeNothing() {
		// Both procedures are called once with no "entity" key and once with a null entity. The
		// player's data stays as set: risk 7, and the countdown key is still absent, so it reads
		// 0.
		player.getPersistentData().func_74780_a("JuniperBerriesPoisonRisk", 7);
		Map<String, Object> withoutEntity = new HashMap<>();
		withoutEntity.put("world", world);
		GoldenJuniperBerriesFoodEatenProcedure.executeProcedure(withoutEntity);
		JuniperBerriesFoodEatenProcedure.executeProcedure(withoutEntity);
		withoutEntity.put("entity", null);
		GoldenJuniperBerriesFoodEatenProcedure.executeProcedure(withoutEntity);
		JuniperBerriesFoodEatenProcedure.executeProcedure(withoutEntity);
		assertEquals(7, player.getPersistentData().func_74769_h("JuniperBerriesPoisonRisk"));
		assertEquals(0, player.getPersistentData().func_74769_h("JuniperBerriesPoisonRiskCountdown"));
	}
}
