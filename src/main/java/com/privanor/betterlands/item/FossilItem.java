/*
 * Defines a bone-themed armor material and registers four armor pieces on it, each as a supplier
 * that builds its ArmorItem when called. Forge fills the four holder fields with those items,
 * using the ids fossil_helmet through fossil_boots in the betterlands namespace. The material's
 * repair ingredient pulls six items from other elements' holders, and each piece picks its texture
 * by slot.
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
public class FossilItem extends BetterlandsModElements.ModElement {
	/**
	 * This stays null until Forge injects the item registered as betterlands:fossil_helmet; the
	 * other three holders work the same way.
	 */
	@ObjectHolder("betterlands:fossil_helmet")
	public static final Item helmet = null;
	@ObjectHolder("betterlands:fossil_chestplate")
	public static final Item body = null;
	@ObjectHolder("betterlands:fossil_leggings")
	public static final Item legs = null;
	@ObjectHolder("betterlands:fossil_boots")
	public static final Item boots = null;
	public FossilItem(BetterlandsModElements instance) {
		super(instance, 863);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Entries are multiplied by 10, twice the factor the hide material uses, so index
				// 1 gives 15 * 10 = 150. An index outside 0 to 3 throws
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 10;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// This is a fixed table read with the same slot index, so index 2 gives 4 and
				// index 0 gives 1.
				return new int[]{1, 3, 4, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 6;
			}

			public SoundEvent func_200899_b() {
				// The sound is resolved by id through Forge's sound registry every time this is
				// called.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bone_block.place"));
			}

			public Ingredient func_200898_c() {
				// Any one of the six listed items matches. Each .item field is read at call time
				// and must be filled by then.
				return Ingredient.func_193369_a(new ItemStack(BrontothereBoneItem.item, 1), new ItemStack(NimravidHipboneItem.item, 1), new ItemStack(ArchaeopteryxLimbItem.item, 1), new ItemStack(DimetrodonRibItem.item, 1), new ItemStack(MosasaurSkullItem.item, 1), new ItemStack(MegalaniaClawsItem.item, 1));
			}

			// This method is client-only and is unavailable to code on a dedicated server.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "fossil";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		// The supplier defers construction, and all four pieces share the single armormaterial
		// built above.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// This returns fossil_layer_2.png for the LEGS slot and fossil_layer_1.png for any
				// other, so HEAD yields betterlands:textures/models/armor/fossil_layer_1.png.
				return "betterlands:textures/models/armor/fossil_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("fossil_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "betterlands:textures/models/armor/fossil_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("fossil_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// For leggings rendered in the LEGS slot, this evaluates to
				// betterlands:textures/models/armor/fossil_layer_2.png.
				return "betterlands:textures/models/armor/fossil_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("fossil_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)) {
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "betterlands:textures/models/armor/fossil_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("fossil_boots"));
	}
}
