/*
 * Registers a drinkable food item whose finishing step returns a fresh stack of
 * Items.field_151069_bo, either in place of the used stack or alongside it. Like the other food
 * items, it is added as a supplier, and Forge fills the holder under betterlands:gin once the item
 * is registered.
 */
package com.privanor.betterlands.item;

import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.itemgroup.BetterlandsStuffItemGroup;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@BetterlandsModElements.ModElement.Tag
public class GinItem extends BetterlandsModElements.ModElement {
	@ObjectHolder("betterlands:gin")
	public static final Item item = null;

	public GinItem(BetterlandsModElements instance) {
		super(instance, 12);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			super(new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(3).func_221454_a(0.4f).func_221453_d()));
			setRegistryName("gin");
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			// This returns DRINK instead of EAT; func_225519_S__ below supplies the matching
			// sound.
			return UseAction.DRINK;
		}

		@Override
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}

		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// retval is built before super runs so that it is ready for either branch below.
			ItemStack retval = new ItemStack(Items.field_151069_bo, 1);
			// super's return value is discarded; from here on the method works with itemstack as
			// super leaves it.
			super.func_77654_b(itemstack, world, entity);
			// If func_190926_b reports the stack empty afterwards, retval replaces it outright and
			// no inventory code runs.
			if (itemstack.func_190926_b()) {
				return retval;
			} else {
				// A non-player entity only gets the remaining stack back. For a player whose
				// func_184812_l_ is false, retval is first offered to func_70441_a, and
				// func_71019_a receives it when that call returns false.
				if (entity instanceof PlayerEntity) {
					PlayerEntity player = (PlayerEntity) entity;
					if (!player.func_184812_l_())
						if (!player.field_71071_by.func_70441_a(retval))
							player.func_71019_a(retval, false);
				}
				return itemstack;
			}
		}
	}
}
