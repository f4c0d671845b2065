/*
 * Loads the mod and checks what it registers: the block, item and entity counts, with each block
 * id also naming a BlockItem; that the static holders point at the registered objects; and the
 * seven creative tabs with their icons, in order.
 */
package com.privanor.betterlands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.privanor.betterlands.block.BadlandsBushBlock;
import com.privanor.betterlands.block.SettlingClayBlock;
import com.privanor.betterlands.entity.BighornSheepEntity;
import com.privanor.betterlands.item.HornedCapItem;
import com.privanor.betterlands.item.JuniperBerriesItem;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import standin.Launcher;

class ModLoadingTest {
	@Test
	void launcherRegistersTheWholeModAndFillsTheHolders() {
		assertTrue(Launcher.load() instanceof BetterlandsMod);
		// These counts cover every registered key, so adding or removing any block or item changes
		// them. Because each block id also names an item (checked below), 84 - 61 = 23 items have
		// ids no block has.
		assertEquals(61, ForgeRegistries.BLOCKS.getKeys().size());
		assertEquals(84, ForgeRegistries.ITEMS.getKeys().size());
		assertEquals(List.of(new ResourceLocation("betterlands:bighorn_sheep")), List.copyOf(ForgeRegistries.ENTITIES.getKeys()));
		assertTrue(ForgeRegistries.BLOCKS.getKeys().stream().allMatch(id -> ForgeRegistries.ITEMS.getValue(id) instanceof BlockItem));

		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("betterlands:badlands_bush")), BadlandsBushBlock.block);
		assertSame(ForgeRegistries.BLOCKS.getValue(new ResourceLocation("betterlands:settling_clay")), SettlingClayBlock.block);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("betterlands:juniper_berries")), JuniperBerriesItem.item);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("betterlands:horned_cap_helmet")), HornedCapItem.helmet);
		// The cap is a helmet only, so the other holders of its element find nothing.
		assertNull(HornedCapItem.body);
		assertSame(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("betterlands:bighorn_sheep")), BighornSheepEntity.entity);

		// Each tab becomes "label=icon id". The expected list has exactly these seven in this
		// order, so GROUPS may hold no other tabs; two of them share the large_horn icon.
		List<String> tabs = ItemGroup.GROUPS.stream().map(tab -> tab.getLabel() + "=" + tab.func_78016_d().func_77973_b().getRegistryName())
				.collect(Collectors.toList());
		assertEquals(List.of("tabbetterlands_blocks=betterlands:red_sandstone_bricks", "tabbetterlands_items=betterlands:bighorn_hide",
				"tabbetterlands_foodstuffs=betterlands:cooked_bighorn_meat", "tabbetterlands_decoration=betterlands:brittlebush",
				"tabbetterlands_entities=betterlands:large_horn", "tabbetterlands_combat=betterlands:bighorn_hide_chestplate",
				"tabbetterlands_stuff=betterlands:large_horn"), tabs);
	}
}
