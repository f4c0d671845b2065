/*
 * Registers cyan glossy terracotta stairs and their block item, using the glossy property chain
 * that ends in func_200941_a(0.98f). The StairsBlock constructor gets a supplier that builds a
 * separate Block from that chain and yields its func_176223_P result, plus the same chain for the
 * stairs. initElements queues suppliers, and the item supplier needs the injected block field.
 * When no other drops exist, the stairs drop one stairs item.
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
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@BetterlandsModElements.ModElement.Tag
public class CyanGlossyTerracottaStairsBlock extends BetterlandsModElements.ModElement {

    /**
     * This stays null until Forge injects the block registered under this name.
     */
    @ObjectHolder("betterlands:cyan_glossy_terracotta_stairs")
    public static final Block block = null;
    public CyanGlossyTerracottaStairsBlock(BetterlandsModElements instance) {
        // Passes the shared elements instance and the number 98 to the base element.
        super(instance, 98);
    }

    @Override
    public void initElements() {
        elements.blocks.add((Supplier<Block>) () -> new CyanGlossyTerracottaStairsBlock.CustomBlock());
        // It calls getRegistryName on the injected field, which throws NullPointerException if
        // called before injection.
        elements.items
                .add((Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab))
                        .setRegistryName(block.getRegistryName()));
    }
    public static class CustomBlock extends StairsBlock {
        public CustomBlock() {
            // Each call to this supplier constructs another Block from its own copy of the glossy
            // chain and returns its func_176223_P result. The stairs instance never gives its own
            // state here.
            super(() -> new Block(
                            Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.25f, 4.2f)
                                    .func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_().func_200941_a(0.98f))
                            .func_176223_P(),
                    Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.25f, 4.2f)
                            .func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_().func_200941_a(0.98f));
            setRegistryName("cyan_glossy_terracotta_stairs");
        }
        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // The inherited drops are returned whenever any exist.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;

            // When nothing else dropped, the stairs drop a single stack of themselves, with no
            // count logic because stairs have no double state.
            return Collections.singletonList(new ItemStack(this));
        }

    }

}
