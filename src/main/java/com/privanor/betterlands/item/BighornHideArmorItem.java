/*
 * Defines one armor material and registers four armor pieces on it (head, chest, legs, feet). Each
 * piece is added to the mod's item list as a supplier that builds the ArmorItem when it is called.
 * Forge fills the four static holder fields from the registry names given in setRegistryName, so
 * they stay null until registration completes. The material's repair ingredient reads another
 * element's item holder, and every piece picks its texture file from the slot it is rendered for.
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
public class BighornHideArmorItem extends BetterlandsModElements.ModElement {
	/**
	 * Forge injects the item registered as betterlands:bighorn_hide_helmet here, and the other
	 * three holders follow the same pattern; reading the field before registration yields null.
	 */
	@ObjectHolder("betterlands:bighorn_hide_helmet")
	public static final Item helmet = null;
	@ObjectHolder("betterlands:bighorn_hide_chestplate")
	public static final Item body = null;
	@ObjectHolder("betterlands:bighorn_hide_leggings")
	public static final Item legs = null;
	@ObjectHolder("betterlands:bighorn_hide_boots")
	public static final Item boots = null;
	public BighornHideArmorItem(BetterlandsModElements instance) {
		super(instance, 16);
	}

	@Override
	public void initElements() {
		// All four pieces share this one material instance, so a change here affects each of them.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The index from the slot's func_188454_b picks an array entry, which is then
				// multiplied by 5; index 2 gives 16 * 5 = 80. An index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 5;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// This uses the same slot index into a fixed table, with no multiplier, so index 2
				// gives 3.
				return new int[]{1, 2, 3, 1}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 15;
			}

			public SoundEvent func_200899_b() {
				// The sound is looked up by the id item.armor.equip_leather in Forge's sound
				// registry on each call.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			public Ingredient func_200898_c() {
				// BighornHideItem.item is read on every call, so that holder must be filled by
				// the time this runs.
				return Ingredient.func_193369_a(new ItemStack(BighornHideItem.item, 1));
			}

			// This method is client-only, so code running on a dedicated server must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "bighorn_hide";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The lambda defers construction: the ArmorItem is created only when the supplier is
		// called, not while initElements runs.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the LEGS slot maps to layer 2; any other slot, including HEAD for this
				// piece, gives betterlands:textures/models/armor/bighorn_hide_layer_1.png.
				return "betterlands:textures/models/armor/bighorn_hide_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bighorn_hide_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "betterlands:textures/models/armor/bighorn_hide_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bighorn_hide_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "betterlands:textures/models/armor/bighorn_hide_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bighorn_hide_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "betterlands:textures/models/armor/bighorn_hide_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bighorn_hide_boots"));
	}
}
