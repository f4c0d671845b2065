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
 * Registers only a single helmet, the horned cap; unlike the hide set it adds no other pieces.
 */
@BetterlandsModElements.ModElement.Tag
public class HornedCapItem extends BetterlandsModElements.ModElement {
	@ObjectHolder("betterlands:horned_cap_helmet")
	public static final Item helmet = null;
	@ObjectHolder("betterlands:horned_cap_chestplate")
	public static final Item body = null;
	@ObjectHolder("betterlands:horned_cap_leggings")
	public static final Item legs = null;
	@ObjectHolder("betterlands:horned_cap_boots")
	public static final Item boots = null;
	public HornedCapItem(BetterlandsModElements instance) {
		super(instance, 11);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slotIn) {
				// Index 3 is the head, so the helmet's durability is 11 × 5 = 55.
				return new int[]{13, 15, 16, 11}[slotIn.func_188454_b()] * 5;
			}

			public int func_200902_b(EquipmentSlotType slotIn) {
				// Only the head slot (index 3) gives protection, 3 points; the helmet never reads
				// the other entries.
				return new int[]{0, 0, 0, 3}[slotIn.func_188454_b()];
			}

			public int func_200900_a() {
				return 15;
			}

			public SoundEvent func_200899_b() {
				return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_leather"));
			}

			public Ingredient func_200898_c() {
				// The cap is repaired with a large horn.
				return Ingredient.func_193369_a(new ItemStack(LargeHornItem.block, (int) (1)));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "horned_cap";
			}

			public float func_200901_e() {
				return 0F;
			}

			public float func_230304_f_() {
				return 0F;
			}
		};
		elements.items.add(() -> (Item) new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The helmet is never in LEGS, so this always resolves to layer 1.
				return "betterlands:textures/models/armor/horned_cap_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("horned_cap_helmet"));
	}
}
