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

/**
 * Registers the four bighorn hide armor pieces, which all share one armor material.
 */
@BetterlandsModElements.ModElement.Tag
public class BighornHideArmorItem extends BetterlandsModElements.ModElement {
	/**
	 * Forge fills these fields with the registered items after registration, so they read null
	 * before that.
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
		super(instance, 10);
	}

	@Override
	public void initElements() {
		// All four pieces share this material, so changing a value here changes every slot.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slotIn) {
				// The slot index runs feet, legs, chest, head (0–3), so durability is 65, 75, 80
				// and 55.
				return new int[]{13, 15, 16, 11}[slotIn.func_188454_b()] * 5;
			}

			public int func_200902_b(EquipmentSlotType slotIn) {
				// Protection uses the same index: boots 1, leggings 2, chestplate 3, helmet 1.
				return new int[]{1, 2, 3, 1}[slotIn.func_188454_b()];
			}

			public int func_200900_a() {
				return 15;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			public Ingredient func_200898_c() {
				// The pieces are repaired with bighorn hide.
				return Ingredient.func_193369_a(new ItemStack(BighornHideItem.block, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "bighorn_hide";
			}

			// The pieces give no toughness and, in the next method, no knockback resistance.
			public float func_200901_e() {
				return 0F;
			}

			public float func_230304_f_() {
				return 0F;
			}
		};
		// Each item is built inside a supplier, so it is not constructed until the supplier is
		// called.
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings draw from layer 2 and every other slot from layer 1, so both texture
				// files must exist.
				return "betterlands:textures/models/armor/bighorn_hide_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bighorn_hide_helmet"));
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "betterlands:textures/models/armor/bighorn_hide_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bighorn_hide_chestplate"));
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "betterlands:textures/models/armor/bighorn_hide_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bighorn_hide_leggings"));
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "betterlands:textures/models/armor/bighorn_hide_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bighorn_hide_boots"));
	}
}
