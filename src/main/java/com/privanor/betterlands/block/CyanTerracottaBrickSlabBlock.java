/*
 * Registers a cyan terracotta brick slab and its block item. Its chain matches the claystone
 * slab's up to func_235861_h_, but it has no trailing func_200944_c or func_200941_a step.
 * initElements queues the block and item suppliers, and the item supplier reads the injected block
 * field. With no inherited drops, the slab drops itself, with a count of two for a double slab.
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
public class CyanTerracottaBrickSlabBlock extends BetterlandsModElements.ModElement {
    /**
     * Forge fills this field from the registry name. Before that it reads null.
     */
    @ObjectHolder("betterlands:cyan_terracotta_brick_slab")
    public static final Block block = null;
    public CyanTerracottaBrickSlabBlock(BetterlandsModElements instance) {
        // Passes the shared elements instance and the number 183 to the base element.
        super(instance, 183);
    }

    @Override
    public void initElements() {
        elements.blocks.add((Supplier<Block>) () -> new CyanTerracottaBrickSlabBlock.CustomBlock());
        // This must not run before the block is injected, because it dereferences block.
        elements.items
                .add((Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab))
                        .setRegistryName(block.getRegistryName()));
    }
    public static class CustomBlock extends SlabBlock {
        public CustomBlock() {
            // The lambda s -> 0 returns 0 for every state. The chain here stops at func_235861_h_.
            super(
                    Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.25f, 4.2f)
                            .func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
            setRegistryName("cyan_terracotta_brick_slab");
        }
        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Inherited drops take priority whenever the list is non-empty.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;

            // The count is 2 when the state under field_196505_a equals SlabType.DOUBLE, and 1 for
            // a top or bottom slab. For example, a double slab with an empty inherited result
            // yields one stack of 2.
            return Collections
                    .singletonList(new ItemStack(this, (int) (state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1)));
        }
    }
}
