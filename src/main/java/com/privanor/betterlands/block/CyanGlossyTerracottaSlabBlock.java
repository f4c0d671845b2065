/*
 * Registers a cyan glossy terracotta slab and its block item, using the glossy chain that ends in
 * func_200941_a(0.98f). initElements queues a block supplier and an item supplier. The item
 * supplier depends on the block field having been injected. When inherited drops are empty, the
 * slab drops itself, two at a time if the state is a double slab.
 */
package com.privanor.betterlands.block;

import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.itemgroup.BetterlandsStuffItemGroup;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@BetterlandsModElements.ModElement.Tag
public class CyanGlossyTerracottaSlabBlock extends BetterlandsModElements.ModElement {

    /**
     * This field is null until Forge injects the block registered as cyan_glossy_terracotta_slab.
     */
    @ObjectHolder("betterlands:cyan_glossy_terracotta_slab")
    public static final Block block = null;
    public CyanGlossyTerracottaSlabBlock(BetterlandsModElements instance) {
        // Passes the shared elements instance and the number 115 to the base element.
        super(instance, 115);
    }

    @Override
    public void initElements() {
        elements.blocks.add((Supplier<Block>) () -> new CyanGlossyTerracottaSlabBlock.CustomBlock());
        // This dereferences block, so it is only valid after the slab has been registered and
        // injected.
        elements.items
                .add((Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab))
                        .setRegistryName(block.getRegistryName()));
    }
    public static class CustomBlock extends SlabBlock {
        public CustomBlock() {
            // This chain must stay identical to the glossy full block's chain for the slab to be
            // set up the same way.
            super(
                    Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.25f, 4.2f)
                            .func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_().func_200941_a(0.98f));
            setRegistryName("cyan_glossy_terracotta_slab");
        }
        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // A non-empty inherited list is returned unchanged.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;

            // The state value under field_196505_a picks the count. DOUBLE gives 2 and any other
            // slab type gives 1. For example, breaking a double slab with no other drops returns a
            // stack of 2, one per half.
            return Collections
                    .singletonList(new ItemStack(this, (int) (state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1)));
        }

    }

}
