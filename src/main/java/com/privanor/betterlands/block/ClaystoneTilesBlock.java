/*
 * Registers a full claystone tile block and its block item, using the same property chain as the
 * claystone tile slab and stairs elements, and falls back to dropping one of itself. initElements
 * queues a block supplier and an item supplier. The item supplier dereferences the injected block
 * field, so it must run only after the block has been registered and injected.
 */
package com.privanor.betterlands.block;

import com.privanor.betterlands.BetterlandsModElements;
import com.privanor.betterlands.itemgroup.BetterlandsStuffItemGroup;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@BetterlandsModElements.ModElement.Tag
public class ClaystoneTilesBlock extends BetterlandsModElements.ModElement {
    /**
     * Forge injects this field by registry name. Reading it earlier yields null.
     */
    @ObjectHolder("betterlands:claystone_tiles")
    public static final Block block = null;
    public ClaystoneTilesBlock(BetterlandsModElements instance) {
        // Passes the shared elements instance and the number 52 to the base element.
        super(instance, 52);
    }

    @Override
    public void initElements() {
        // This is a deferred factory, so the block is created only when the collection asks for
        // it.
        elements.blocks.add((Supplier<Block>) () -> new ClaystoneTilesBlock.CustomBlock());
        elements.items
                .add((Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab))
                        .setRegistryName(block.getRegistryName()));
    }
    public static class CustomBlock extends Block {
        public CustomBlock() {
            // The lambda s -> 0 returns 0 for every state it is given. The rest of the chain is
            // shared with the tile slab and stairs.
            super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.25f, 4.2f)
                            .func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_().func_200944_c());
            // This must equal the path in the ObjectHolder name, or the static field stays null.
            setRegistryName("claystone_tiles");
        }
        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // A non-empty inherited drop list passes through untouched.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;

            // When nothing else dropped, the block drops a single stack of itself.
            return Collections.singletonList(new ItemStack(this));
        }

    }
}
