/*
 * Declares juniper berries as an edible item that also runs JuniperBerriesFoodEatenProcedure when
 * eaten. initElements queues a supplier for FoodItemCustom, Forge fills the holder by the registry
 * name juniper_berries, and finishing the item passes the eater to the procedure in a one-entry
 * dependency map.
 */
package com.privanor.betterlands.item;

import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.itemgroup.BetterlandsStuffItemGroup;
import com.privanor.betterlands.procedures.JuniperBerriesFoodEatenProcedure;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@BetterlandsModElements.ModElement.Tag
public class JuniperBerriesItem extends BetterlandsModElements.ModElement {
	@ObjectHolder("betterlands:juniper_berries")
	public static final Item item = null;

	public JuniperBerriesItem(BetterlandsModElements instance) {
		super(instance, 569);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(2).func_221454_a(0.2f).func_221453_d()));
			// Must match the holder's path, or the holder stays null.
			setRegistryName("juniper_berries");
		}

		/**
		 * Gives EAT for every stack, whatever its count.
		 */
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The superclass handling runs first, and its returned stack is handed back unchanged
			// after the procedure.
			ItemStack retval = super.func_77654_b(itemstack, world, entity);
			{
				Map<String, Object> dependencies = new HashMap<>();
				// The procedure looks the eater up under the key entity, so this key name must not
				// change.
				dependencies.put("entity", entity);
				JuniperBerriesFoodEatenProcedure.executeProcedure(dependencies);
			}
			return retval;
		}
	}
}
