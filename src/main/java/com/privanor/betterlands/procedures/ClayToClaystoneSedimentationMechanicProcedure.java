/*
 * Turns a column of three clay blocks standing in water into settling clay when the top one is
 * placed, and grants an advancement to the player who placed it. Registering on the Forge event
 * bus lets onBlockPlace receive entity block placements. onBlockPlace packs the position and the
 * placer into a dependency map for executeProcedure. executeProcedure tests the column, replaces
 * all three blocks with settling clay, and then completes any unfinished criteria of the
 * advancement for a server player.
 */
package com.privanor.betterlands.procedures;

import com.privanor.betterlands.BetterlandsMod;
import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.block.SettlingClayBlock;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.state.Property;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@BetterlandsModElements.ModElement.Tag
public class ClayToClaystoneSedimentationMechanicProcedure extends BetterlandsModElements.ModElement {
	public ClayToClaystoneSedimentationMechanicProcedure(BetterlandsModElements instance) {
		super(instance, 734);
		// Without this registration the @SubscribeEvent method below is never called, so no
		// placement would trigger the conversion.
		MinecraftForge.EVENT_BUS.register(this);
	}

	/**
	 * A missing or null dependency ends the call with no change. Only an absent key, not a null
	 * value, is logged.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BetterlandsMod.LOGGER.warn("Failed to load dependency entity for procedure ClayToClaystoneSedimentationMechanic!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				BetterlandsMod.LOGGER.warn("Failed to load dependency x for procedure ClayToClaystoneSedimentationMechanic!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				BetterlandsMod.LOGGER.warn("Failed to load dependency y for procedure ClayToClaystoneSedimentationMechanic!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				BetterlandsMod.LOGGER.warn("Failed to load dependency z for procedure ClayToClaystoneSedimentationMechanic!");
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				BetterlandsMod.LOGGER.warn("Failed to load dependency world for procedure ClayToClaystoneSedimentationMechanic!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The coordinates may be Integer or Double. The (int) casts below truncate toward zero, so
		// a Double of -2.5 becomes block -2, not -3. onBlockPlace passes Integers, which convert
		// exactly.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The test below reads the world at the placed position, so the placed block must already
		// show there as clay and must be the top of the column. For a placement at (5, 60, 5): (5,
		// 60, 5), (5, 59, 5) and (5, 58, 5) must be clay, and (5, 61, 5) must have water material.
		// Each of those three blocks also needs water at x±1 or z±1 on its own level; diagonal
		// neighbours don't count.
		IWorld world = (IWorld) dependencies.get("world");
		// Three stacked clay blocks with water above, each touching water on a side
		if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == Blocks.field_150435_aG
				&& (world.func_180495_p(new BlockPos((int) x, (int) (y + 1), (int) z))).func_185904_a() == Material.field_151586_h
				&& ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z))).func_185904_a() == Material.field_151586_h
						|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z))).func_185904_a() == Material.field_151586_h
						|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1)))).func_185904_a() == Material.field_151586_h
						|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1)))).func_185904_a() == Material.field_151586_h)
				&& (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() == Blocks.field_150435_aG
				&& ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 1), (int) z))).func_185904_a() == Material.field_151586_h
						|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 1), (int) z))).func_185904_a() == Material.field_151586_h
						|| (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z + 1)))).func_185904_a() == Material.field_151586_h
						|| (world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) (z - 1)))).func_185904_a() == Material.field_151586_h)
				&& (world.func_180495_p(new BlockPos((int) x, (int) (y - 2), (int) z))).func_177230_c() == Blocks.field_150435_aG
				&& ((world.func_180495_p(new BlockPos((int) (x + 1), (int) (y - 2), (int) z))).func_185904_a() == Material.field_151586_h
						|| (world.func_180495_p(new BlockPos((int) (x - 1), (int) (y - 2), (int) z))).func_185904_a() == Material.field_151586_h
						|| (world.func_180495_p(new BlockPos((int) x, (int) (y - 2), (int) (z + 1)))).func_185904_a() == Material.field_151586_h
						|| (world.func_180495_p(new BlockPos((int) x, (int) (y - 2), (int) (z - 1)))).func_185904_a() == Material.field_151586_h)) {
			{
				// The three replacements run top to bottom, and each reads the old state at its
				// own position just before overwriting it.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = SettlingClayBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// Carry over matching properties from the old state
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					// Each old property is looked up by name in the settling clay block's state
					// container, and names with no match are skipped. A value the new property
					// rejects throws into the empty catch, which leaves that property at its
					// default.
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = (BlockState) _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Flag 3 notifies neighbours and also sends the change to clients.
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos((int) x, (int) (y - 1), (int) z);
				BlockState _bs = SettlingClayBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = (BlockState) _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The same copy-and-set is repeated one block down.
				world.func_180501_a(_bp, _bs, 3);
			}
			{
				BlockPos _bp = new BlockPos((int) x, (int) (y - 2), (int) z);
				BlockState _bs = SettlingClayBlock.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = (BlockState) _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The bottom block goes last. All three changes happen before the advancement is
				// considered, so the conversion never depends on who placed the block.
				world.func_180501_a(_bp, _bs, 3);
			}
			// This reduces to: the placer is a ServerPlayerEntity, and either its world is not a
			// ServerWorld or the advancement is not yet done. Any other placer still gets the
			// block change but no advancement.
			if ((!(entity instanceof ServerPlayerEntity) || !(entity.field_70170_p instanceof ServerWorld) || !(((ServerPlayerEntity) entity).func_192039_O()
					.func_192747_a(((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("betterlands:my_sediments_exactly")))).func_192105_a())
					&& (entity instanceof ServerPlayerEntity)) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("betterlands:my_sediments_exactly"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// Progress is read again here, so a finished advancement grants nothing. Otherwise
				// each criterion listed by func_192107_d is awarded in turn.
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
	}

	/**
	 * Fires for each block placed, passing the placed position as Integers along with the placer's
	 * position and the event. A block placed with no placer, as by a dispenser, has no position to
	 * pass, and the procedure needs a placer anyway.
	 */
	@SubscribeEvent
	public void onBlockPlace(BlockEvent.EntityPlaceEvent event) {
		Entity entity = event.getEntity();
		if (entity == null)
			return;
		IWorld world = event.getWorld();
		// The position goes in as boxed Integers, which executeProcedure's instanceof Integer
		// branch unboxes without truncation.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", event.getPos().func_177958_n());
		dependencies.put("y", event.getPos().func_177956_o());
		dependencies.put("z", event.getPos().func_177952_p());
		dependencies.put("px", entity.func_226277_ct_());
		dependencies.put("py", entity.func_226278_cu_());
		dependencies.put("pz", entity.func_226281_cx_());
		dependencies.put("world", world);
		dependencies.put("entity", entity);
		dependencies.put("event", event);
		executeProcedure(dependencies);
	}
}
