/*
 * Drives the horned cap's ram through world ticks and reads the player capability variables that
 * hold it. ramming_state 2 asks for a ram, ramming_duration counts its remaining ticks and
 * ramming_cooldown the wait after it, while state 1 stores a heading in previous_yaw and
 * ramming_check. Before each test the rammer at (0.5, 64, 0.5) wears the cap. Another player
 * stands at (-0.5, 64, 1.5), one bighorn sheep at z 1.5 and one at z -1.5.
 */
package com.privanor.betterlands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.privanor.betterlands.entity.BighornSheepEntity;
import com.privanor.betterlands.item.HornedCapItem;

import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HornedCapRamTest {
	private final ServerWorld world = HostSupport.world();
	private final ServerPlayerEntity rammer = HostSupport.player(world, 0.5, 64, 0.5, 0);
	private final ServerPlayerEntity ahead = HostSupport.player(world, -0.5, 64, 1.5, 180);
	private final LivingEntity sheep = sheep(0.5, 1.5);
	private final LivingEntity behind = sheep(0.5, -1.5);
	private final ItemStack cap = new ItemStack(HornedCapItem.helmet);
	/**
	 * Fetched after the cap is put on and then changed directly; the ticks work on the same
	 * object, so the assertions see the ram's state.
	 */
	private BetterlandsModVariables.PlayerVariables variables;

	private LivingEntity sheep(double x, double z) {
		LivingEntity sheep = (LivingEntity) BighornSheepEntity.entity.func_200721_a(world);
		sheep.setPosition(x, 64, z);
		sheep.getPersistentData().func_74780_a("RammingKBResist", 1);
		// Idle ram cycle, so the sheep's own tick leaves it standing.
		sheep.getPersistentData().func_74780_a("BeforeRamming", 10);
		sheep.getPersistentData().func_74780_a("RammingTime", 16);
		world.addEntity(sheep);
		return sheep;
	}

	@BeforeEach
	void wearCap() {
		// The cap field is the very stack worn, so its damage, or its emptiness once broken, can
		// be read from the field.
		rammer.setItemStackToSlot(EquipmentSlotType.HEAD, cap);
		variables = HostSupport.variables(rammer);
	}

	@Test
	void ramHitsWhatIsAheadAndStartsTheCooldown() {
		rammer.field_70177_z = 30;
		variables.ramming_state = 2;
		world.tick();
		// One tick in state 2 starts a 12-tick ram and a 120-tick cooldown, set on the item
		// cooldown tracker too, and costs 1 durability and 4 exhaustion.
		assertEquals(12, variables.ramming_duration);
		assertEquals(120, variables.ramming_cooldown);
		assertEquals(120, rammer.func_184811_cZ().getCooldown(HornedCapItem.helmet));
		assertEquals(1, cap.getDamage());
		assertEquals(4, rammer.func_71024_bL().getExhaustion());
		// The heading is the stored yaw, 0 here: one block south with the vertical motion kept.
		assertEquals(0, rammer.field_70177_z);
		assertEquals(1, rammer.func_213322_ci().field_72449_c, 1e-9);
		assertEquals(0, rammer.func_213322_ci().field_72450_a, 1e-9);

		// The sheep directly south drops from 12 to 7 health and is thrown 5 along z and 0.2 up.
		// The player ahead loses 5 (20 to 15) and is tagged Rammed but not pushed. The sheep
		// behind and the rammer are untouched.
		assertEquals(7, sheep.func_110143_aJ());
		assertEquals(5, sheep.func_213322_ci().field_72449_c, 1e-9);
		assertEquals(0.2, sheep.func_213322_ci().field_72448_b, 1e-9);
		assertEquals(15, ahead.func_110143_aJ());
		assertTrue(ahead.getPersistentData().func_74767_n("Rammed"));
		assertEquals(0, ahead.func_213322_ci().field_72449_c);
		assertEquals(12, behind.func_110143_aJ());
		assertEquals(20, rammer.func_110143_aJ());

		// Twelve more ticks run the duration down to 0 and the cooldown from 120 to 108.
		for (int tick = 0; tick < 12; tick++)
			world.tick();
		assertEquals(0, variables.ramming_duration);
		assertEquals(108, variables.ramming_cooldown);
		assertEquals(0, ahead.func_110143_aJ());
	}

	@Test
	void stateOneStoresTheHeadingForEightTicks() {
		rammer.field_70177_z = 90;
		variables.ramming_state = 1;
		world.tick();
		// State 1 copies the live yaw into previous_yaw and sets ramming_check; eight ticks in all
		// clear both, and the stored 90 remains the heading.
		assertEquals(90, variables.previous_yaw);
		assertEquals(1, variables.ramming_check);
		for (int tick = 1; tick < 8; tick++)
			world.tick();
		assertEquals(0, variables.ramming_state);
		assertEquals(0, variables.ramming_check);

		variables.ramming_state = 2;
		world.tick();
		// The push fits (-sin yaw, cos yaw): yaw 0 earlier gave (0, 1) along (x, z), and yaw 90
		// gives (-1, 0). The ram therefore misses the sheep to the south.
		assertEquals(-1, rammer.func_213322_ci().field_72450_a, 1e-9);
		assertEquals(12, sheep.func_110143_aJ());
	}

	@Test
	void noRamWhenHungryInWaterOrWithoutTheCap() {
		rammer.func_71024_bL().setFoodLevel(4);
		// At food level 4 the request is dropped back to state 0 and nothing starts, with no cap
		// wear.
		variables.ramming_state = 2;
		world.tick();
		assertEquals(0, variables.ramming_state);
		assertEquals(0, variables.ramming_duration);
		assertEquals(0, variables.ramming_cooldown);
		assertEquals(0, cap.getDamage());

		rammer.func_71024_bL().setFoodLevel(20);
		// With water in the rammer's block the ram still starts its 12 ticks, but the sheep ahead
		// is not hit.
		world.func_180501_a(new BlockPos(0, 64, 0), Blocks.WATER.func_176223_P(), 3);
		variables.ramming_state = 2;
		world.tick();
		assertEquals(12, variables.ramming_duration);
		assertEquals(12, sheep.func_110143_aJ());
		world.func_180501_a(new BlockPos(0, 64, 0), Blocks.AIR.func_176223_P(), 3);

		// Without the cap, state 2 is left pending rather than cleared. The counters of the
		// previous ram simply tick down (12 to 11, 120 to 119), and nothing is hit.
		rammer.setItemStackToSlot(EquipmentSlotType.HEAD, ItemStack.field_190927_a);
		variables.ramming_state = 2;
		world.tick();
		assertEquals(2, variables.ramming_state);
		assertEquals(11, variables.ramming_duration);
		assertEquals(119, variables.ramming_cooldown);
		assertEquals(12, sheep.func_110143_aJ());
	}

	@Test
	void sneakingEndsTheRam() {
		variables.ramming_state = 2;
		world.tick();
		rammer.setSneaking(true);
		world.tick();
		// Sneaking on the tick after the start ends the ram at once. The cooldown becomes 180
		// rather than 120, and it costs one more durability (2 in all) and 3 more exhaustion (7).
		// The single hit on the sheep still counts.
		assertEquals(0, variables.ramming_duration);
		assertEquals(180, variables.ramming_cooldown);
		assertEquals(180, rammer.func_184811_cZ().getCooldown(HornedCapItem.helmet));
		assertEquals(2, cap.getDamage());
		assertEquals(7, rammer.func_71024_bL().getExhaustion());
		assertEquals(7, sheep.func_110143_aJ());
	}

	@Test
	void creativeRamsCostNothingAndCoolDownSooner() {
		rammer.field_71075_bZ.field_75098_d = true;
		rammer.func_71024_bL().setFoodLevel(0);
		variables.ramming_state = 2;
		world.tick();
		// In creative the ram starts despite food 0, with a cooldown of 20 that becomes 40 when
		// ended by sneaking, and it costs neither durability nor exhaustion.
		assertEquals(20, variables.ramming_cooldown);
		rammer.setSneaking(true);
		world.tick();
		assertEquals(40, variables.ramming_cooldown);
		assertEquals(40, rammer.func_184811_cZ().getCooldown(HornedCapItem.helmet));
		assertEquals(0, cap.getDamage());
		assertEquals(0, rammer.func_71024_bL().getExhaustion());
	}

	@Test
	void aWornOutCapBreaks() {
		// At damage 55, the one point of wear from a single ram breaks the cap, emptying the stack
		// and the head slot.
		cap.func_196085_b(55);
		variables.ramming_state = 2;
		world.tick();
		assertTrue(cap.func_190926_b());
		assertFalse(rammer.func_184582_a(EquipmentSlotType.HEAD).func_77973_b() == HornedCapItem.helmet);
	}
}
