/*
 * Registers cyan terracotta brick stairs and their block item, using the brick chain that stops at
 * func_235861_h_. StairsBlock receives a supplier that constructs a separate Block from that chain
 * and yields its func_176223_P result, along with the same chain for the stairs. initElements
 * queues suppliers, and the item supplier dereferences the injected block field. When no other
 * drops exist, the stairs fall back to one stairs item.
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
public class CyanTerracottaBrickStairsBlock extends BetterlandsModElements.ModElement {

    /**
     * This field is null until Forge injects the block registered as cyan_terracotta_brick_stairs.
     */
    @ObjectHolder("betterlands:cyan_terracotta_brick_stairs")
    public static final Block block = null;
    public CyanTerracottaBrickStairsBlock(BetterlandsModElements instance) {
        // Passes the shared elements instance and the number 166 to the base element.
        super(instance, 166);
    }

    @Override
    public void initElements() {
        elements.blocks.add((Supplier<Block>) () -> new CyanTerracottaBrickStairsBlock.CustomBlock());
        // The item supplier relies on block having been injected; otherwise getRegistryName is
        // called on null.
        elements.items
                .add((Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab))
                        .setRegistryName(block.getRegistryName()));
    }
    public static class CustomBlock extends StairsBlock {
        public CustomBlock() {
            // Every call to this supplier builds a fresh Block from a copy of the chain and
            // returns its func_176223_P result. The following argument repeats the chain for the
            // stairs, and the two copies must be kept identical.
            super(() -> new Block(
                            Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.25f, 4.2f)
                                    .func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_())
                            .func_176223_P(),
                    Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(1.25f, 4.2f)
                            .func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
            setRegistryName("cyan_terracotta_brick_stairs");
        }
        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Any non-empty inherited drop list is passed through unchanged.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;

            // The explicit count of 1 gives the same single stack as the glossy stairs' new
            // ItemStack(this).
            return Collections.singletonList(new ItemStack(this, 1));
        }
    }
}
