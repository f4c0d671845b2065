/*
 * Registers a cracked red sandstone brick block and its block item, and falls back to dropping one
 * of the block. Its property chain passes 0.8f twice where the claystone blocks pass 1.25f and
 * 4.2f. It also ends without the func_200944_c call those blocks make. As in the other elements,
 * initElements queues suppliers, and the item supplier dereferences the injected block field.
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
public class CrackedRedSandstoneBricksBlock extends BetterlandsModElements.ModElement {

    /**
     * This stays null until Forge injects the block registered as cracked_red_sandstone_bricks.
     */
    @ObjectHolder("betterlands:cracked_red_sandstone_bricks")
    public static final Block block = null;
    public CrackedRedSandstoneBricksBlock(BetterlandsModElements instance) {
        // Passes the shared elements instance and the number 38 to the base element.
        super(instance, 38);
    }

    @Override
    public void initElements() {
        elements.blocks.add((Supplier<Block>) () -> new CrackedRedSandstoneBricksBlock.CustomBlock());
        // block must already be injected when this supplier runs; otherwise getRegistryName is
        // called on null.
        elements.items
                .add((Supplier<Item>) () -> new BlockItem(block, new Item.Properties().func_200916_a(BetterlandsStuffItemGroup.tab))
                        .setRegistryName(block.getRegistryName()));
    }
    public static class CustomBlock extends Block {
        public CustomBlock() {
            // The lambda s -> 0 answers 0 for every state. The chain has no func_200944_c step,
            // unlike the claystone elements.
            super(Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d)
                    .func_200948_a(0.8f, 0.8f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
            // This must stay equal to the path in the ObjectHolder name above, or the injection
            // finds nothing.
            setRegistryName("cracked_red_sandstone_bricks");
        }
        @Override
        public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
            List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
            // Inherited drops are used whenever the list is non-empty.
            if (!dropsOriginal.isEmpty())
                return dropsOriginal;

            // The explicit count of 1 gives the same single stack as new ItemStack(this).
            return Collections.singletonList(new ItemStack(this, 1));
        }

    }
}
