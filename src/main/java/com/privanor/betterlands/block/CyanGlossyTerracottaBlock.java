/*
 * Registers a cyan glossy terracotta block and its block item, with a fallback drop of one block.
 * Its property chain matches the claystone blocks up to func_235861_h_, then ends with
 * func_200941_a(0.98f) instead of func_200944_c. The glossy slab and stairs elements repeat this
 * same chain. initElements queues suppliers, and the item supplier reads the injected block field.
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
public class CyanGlossyTerracottaBlock extends BetterlandsModElements.ModElement {

    /**
     * Forge injects the block registered under this name. Until then the field is null.
     */
    @ObjectHolder("betterlands:cyan_glossy_terracotta")
    public static final Block block = null;
    public CyanGlossyTerracottaBlock(BetterlandsModElements instance) {
        // Passes the shared elements instance and the number 81 to the base element.
        super(instance, 81);
    }

    @Override
    public void initElements() {
        elements.blocks.add((Supplier<Block>) () -> new CyanGlossyTerracottaBlock.CustomBlock());
        // The item shares the block's registry name. If this runs before injection, it throws
        // NullPointerException.
        elements.items
                .add((Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab))
                        .setRegistryName(block.getRegistryName()));
    }
    public static class CustomBlock extends Block {
        public CustomBlock() {
            // The lambda s -> 0 returns 0 for every state. The glossy slab and stairs use this
            // exact chain, so keep them in step when changing it.
            super(
                    Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.25f, 4.2f)
                            .func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_().func_200941_a(0.98f));
            setRegistryName("cyan_glossy_terracotta");
        }
        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // When the inherited drops are non-empty, they are returned and the fallback is
            // skipped.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;

            // When nothing else dropped, the block drops exactly one of itself.
            return Collections.singletonList(new ItemStack(this, 1));
        }

    }

}
