/*
 * Defines an armor material and registers a single head piece on it, added as a supplier that
 * builds the ArmorItem when called. Forge fills the helmet holder from the registry name
 * horned_cap_helmet. The material's repair ingredient reads LargeHornItem's holder, and the
 * helmet's texture path is chosen by slot, as with the other armor in this package.
 */
package com.privanor.betterlands.item;

import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.itemgroup.BetterlandsStuffItemGroup;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@BetterlandsModElements.ModElement.Tag
public class HornedCapItem extends BetterlandsModElements.ModElement {
	/**
	 * This stays null until Forge injects the item registered as betterlands:horned_cap_helmet.
	 */
	@ObjectHolder("betterlands:horned_cap_helmet")
	public static final Item helmet = null;
	@ObjectHolder("betterlands:horned_cap_chestplate")
	public static final Item body = null;
	@ObjectHolder("betterlands:horned_cap_leggings")
	public static final Item legs = null;
	@ObjectHolder("betterlands:horned_cap_boots")
	public static final Item boots = null;
	public HornedCapItem(BetterlandsModElements instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// This uses the same table and factor of 5 as the bighorn hide material, so index
				// 3 gives 11 * 5 = 55. An index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 5;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Only index 3 is nonzero and gives 3; indices 0 to 2 all give 0.
				return new int[]{0, 0, 0, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 15;
			}

			public SoundEvent func_200899_b() {
				// The sound is fetched by id from Forge's sound registry on every call.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			// LargeHornItem.item is read when this is called, so the ingredient depends on that
			// holder already being filled.
			public Ingredient func_200898_c() {
				// LargeHornItem.item is read at call time, so this ingredient depends on that
				// holder already being filled.
				return Ingredient.func_193369_a(new ItemStack(LargeHornItem.item, 1));
			}

			// This method is client-only, so code on a dedicated server must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "horned_cap";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// This yields horned_cap_layer_2.png for the LEGS slot and horned_cap_layer_1.png
				// for every other slot, so HEAD gets layer 1.
				return "betterlands:textures/models/armor/horned_cap_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("horned_cap_helmet"));
	}
}
