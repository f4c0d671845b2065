/* Stand-in for the host (Forge's stairs): stairs built on the state of another block, taken from a supplier when first needed. */
package net.minecraft.block;

import java.util.function.Supplier;

public class StairsBlock extends Block {
	private final Supplier<BlockState> stateSupplier;
	private BlockState modelState;

	public StairsBlock(Supplier<BlockState> state, AbstractBlock.Properties properties) {
		super(properties);
		this.stateSupplier = state;
	}

	public BlockState getModelState() {
		if (modelState == null)
			modelState = stateSupplier.get();
		return modelState;
	}
}
