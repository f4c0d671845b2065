/*
 * Registers a slab block and its block item with the mod's element collection, and gives the slab
 * a fallback drop. initElements only queues two suppliers: one builds CustomBlock, and the other
 * wraps the injected block field in a BlockItem. The item supplier reads that field, so it depends
 * on the block already being registered and injected. When the inherited drop computation returns
 * nothing, the slab drops itself, with the stack size taken from its slab type.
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
public class ClaystoneTileSlabBlock extends BetterlandsModElements.ModElement {

    /**
     * Forge fills this field with the block registered under this name. Until then it is null even
     * though it is final, so nothing may read it before registration.
     */
    @ObjectHolder("betterlands:claystone_tile_slab")
    public static final Block block = null;
    public ClaystoneTileSlabBlock(BetterlandsModElements instance) {
        super(instance, 60);
    }

    @Override
    public void initElements() {
        // The supplier defers construction, so no CustomBlock exists until the element collection
        // invokes it.
        elements.blocks.add((Supplier<Block>) () -> new ClaystoneTileSlabBlock.CustomBlock());
        // The item copies the block's registry name, so both share one id. If this supplier runs
        // before injection, block is null and getRegistryName throws NullPointerException.
        elements.items
                .add((Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab))
                        .setRegistryName(block.getRegistryName()));
    }
    public static class CustomBlock extends SlabBlock {
        public CustomBlock() {
            super(
                    Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.25f, 4.2f)
                            .func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_().func_200944_c());
            setRegistryName("claystone_tile_slab");
        }
        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Any non-empty inherited result is returned as is, so the fallback below applies only
            // to an empty one.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;

            // The count is 2 when the state reads SlabType.DOUBLE under field_196505_a and 1
            // otherwise. For example, a double slab yields a stack of 2, matching its two halves,
            // and a bottom or top slab yields 1.
            return Collections
                    .singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
        }

    }

}
