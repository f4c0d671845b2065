package com.privanor.betterlands.item;

import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.itemgroup.BetterlandsCombatItemGroup;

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
	 * Forge injects the registered item here. Until then the field reads null, so it should only
	 * be read after item registration.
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
		super(instance, 183);
	}

	@Override
	public void initElements() {
		// All four suppliers capture this one material instance, so its values apply to every
		// piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Four-entry table indexed by slot.func_188454_b(); an index outside 0 to 3
				// throws. Example: entry 16 gives 16 * 5 = 80.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 5;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same indexing as the table above, without the multiplier.
				return new int[]{1, 2, 3, 1}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 15;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			public Ingredient func_200898_c() {
				// Reads BighornHideItem.block on each call, so it must run after that holder has
				// been injected.
				return Ingredient.func_193369_a(new ItemStack(BighornHideItem.block, (int) (1)));
			}

			// Forge strips this on the dedicated server, so server-side code must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "bighorn_hide";
			}

			public float func_200901_e() {
				return 0f;
			}
		};
			
		// The combat tab is read when the supplier runs, not here. Each registry name must match
		// its @ObjectHolder path, or that field stays null.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(BetterlandsCombatItemGroup.tab)) {
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings render from layer 2 and every other slot from layer 1. The path must
				// match the texture file names exactly.
				return "betterlands:textures/models/armor/bighorn_hide__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bighorn_hide_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(BetterlandsCombatItemGroup.tab)) {
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				return "betterlands:textures/models/armor/bighorn_hide__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bighorn_hide_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(BetterlandsCombatItemGroup.tab)) {
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				return "betterlands:textures/models/armor/bighorn_hide__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bighorn_hide_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(BetterlandsCombatItemGroup.tab)) {
			public String getArmorTexture(ItemStack itemstack, Entity entity, EquipmentSlotType slot, String type) {
				return "betterlands:textures/models/armor/bighorn_hide__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("bighorn_hide_boots"));
	}
}
