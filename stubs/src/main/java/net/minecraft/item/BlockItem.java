/* Stand-in for the host (Minecraft): the item of a block, and the host step of a player placing it. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BLOCK_TO_ITEM.put(block, this);
	}

	public Block getBlock() {
		return block;
	}

	/**
	 * A player uses this item on a position: the block's placement state is set there when it is
	 * valid there, and the placement is posted. False when nothing was placed.
	 */
	public boolean place(PlayerEntity player, BlockPos pos) {
		World world = player.field_70170_p;
		BlockState state = block.func_196258_a(new BlockItemUseContext(world, player, pos));
		if (state == null || !block.func_196260_a(state, world, pos))
			return false;
		world.func_180501_a(pos, state, 11);
		MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(world, pos, state, player));
		return true;
	}
}
