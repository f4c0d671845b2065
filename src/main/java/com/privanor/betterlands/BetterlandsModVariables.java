/*
 * Keeps fifteen double-valued variables on each player as a Forge capability, saves them to NBT
 * and copies them to that player's client. The constructor registers the sync message on the mod's
 * channel and subscribes to both event buses. Common setup then registers the capability with its
 * storage and factory, and every PlayerEntity gets a provider when its capabilities are attached.
 * The storage's writeNBT and readNBT define the one format used for both saving and syncing, so a
 * new field on PlayerVariables must be added to both methods, or it is neither saved nor synced.
 */
package com.privanor.betterlands;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/**
 * The variables kept on each player, attached as a capability and sent to the player's client
 * whenever a procedure changes them.
 */
public class BetterlandsModVariables {
	/**
	 * Forge injects the registered capability here once CapabilityManager registration in init has
	 * run. The provider and both message paths dereference this field, so they depend on that
	 * registration having happened first.
	 */
	@CapabilityInject(PlayerVariables.class)
	public static Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = null;

	public BetterlandsModVariables() {
		// Message id 0. The encoder, the decoding constructor and the handler all come from
		// PlayerVariablesSyncMessage.
		BetterlandsMod.PACKET_HANDLER.registerMessage(0, PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer,
				PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
		// The object is registered on the mod bus for the setup event and on the game bus for
		// AttachCapabilitiesEvent. Each handler fires only on the bus that posts its event.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		CapabilityManager.INSTANCE.register(PlayerVariables.class, new PlayerVariablesStorage(), PlayerVariables::new);
	}

	@SubscribeEvent
	public void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		// Only players get the variables, and each player gets a provider of its own, so no two
		// players share an instance.
		if (event.getObject() instanceof PlayerEntity)
			event.addCapability(new ResourceLocation("betterlands", "player_variables"), new PlayerVariablesProvider());
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * The method reference is bound to the capability field when the provider is built. The
		 * variables object is created on the first query through the default factory and then
		 * reused for that player.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PLAYER_VARIABLES_CAPABILITY::getDefaultInstance);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side is ignored, and any other capability gets an empty result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	private static class PlayerVariablesStorage implements Capability.IStorage<PlayerVariables> {
		@Override
		public INBT writeNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side) {
			// Every field is stored under a key equal to its own name, and readNBT reads back the
			// same fifteen keys.
			CompoundNBT nbt = new CompoundNBT();
			nbt.func_74780_a("ramming_resistance_head", instance.ramming_resistance_head);
			nbt.func_74780_a("ramming_resistance_chest", instance.ramming_resistance_chest);
			nbt.func_74780_a("ramming_resistance_legs", instance.ramming_resistance_legs);
			nbt.func_74780_a("ramming_resistance_feet", instance.ramming_resistance_feet);
			nbt.func_74780_a("total_ramming_resistance", instance.total_ramming_resistance);
			nbt.func_74780_a("arrow_resistance_head", instance.arrow_resistance_head);
			nbt.func_74780_a("arrow_resistance_chest", instance.arrow_resistance_chest);
			nbt.func_74780_a("arrow_resistance_legs", instance.arrow_resistance_legs);
			nbt.func_74780_a("arrow_resistance_feet", instance.arrow_resistance_feet);
			nbt.func_74780_a("total_arrow_resistance", instance.total_arrow_resistance);
			nbt.func_74780_a("ramming_state", instance.ramming_state);
			nbt.func_74780_a("ramming_check", instance.ramming_check);
			nbt.func_74780_a("ramming_cooldown", instance.ramming_cooldown);
			nbt.func_74780_a("ramming_duration", instance.ramming_duration);
			nbt.func_74780_a("previous_yaw", instance.previous_yaw);
			return nbt;
		}

		@Override
		public void readNBT(Capability<PlayerVariables> capability, PlayerVariables instance, Direction side, INBT inbt) {
			// The cast assumes the tag came from writeNBT, so a tag of another type throws
			// ClassCastException.
			CompoundNBT nbt = (CompoundNBT) inbt;
			instance.ramming_resistance_head = nbt.func_74769_h("ramming_resistance_head");
			instance.ramming_resistance_chest = nbt.func_74769_h("ramming_resistance_chest");
			instance.ramming_resistance_legs = nbt.func_74769_h("ramming_resistance_legs");
			instance.ramming_resistance_feet = nbt.func_74769_h("ramming_resistance_feet");
			instance.total_ramming_resistance = nbt.func_74769_h("total_ramming_resistance");
			instance.arrow_resistance_head = nbt.func_74769_h("arrow_resistance_head");
			instance.arrow_resistance_chest = nbt.func_74769_h("arrow_resistance_chest");
			instance.arrow_resistance_legs = nbt.func_74769_h("arrow_resistance_legs");
			instance.arrow_resistance_feet = nbt.func_74769_h("arrow_resistance_feet");
			instance.total_arrow_resistance = nbt.func_74769_h("total_arrow_resistance");
			instance.ramming_state = nbt.func_74769_h("ramming_state");
			instance.ramming_check = nbt.func_74769_h("ramming_check");
			instance.ramming_cooldown = nbt.func_74769_h("ramming_cooldown");
			instance.ramming_duration = nbt.func_74769_h("ramming_duration");
			instance.previous_yaw = nbt.func_74769_h("previous_yaw");
		}
	}

	public static class PlayerVariables {
		public double ramming_resistance_head = 0;
		public double ramming_resistance_chest = 0;
		public double ramming_resistance_legs = 0;
		public double ramming_resistance_feet = 0;
		public double total_ramming_resistance = 0;
		public double arrow_resistance_head = 0;
		public double arrow_resistance_chest = 0;
		public double arrow_resistance_legs = 0;
		public double arrow_resistance_feet = 0;
		public double total_arrow_resistance = 0;
		public double ramming_state = 0;
		public double ramming_check = 0;
		public double ramming_cooldown = 0;
		public double ramming_duration = 0;
		public double previous_yaw = 0;

		/**
		 * Sends these values to the client of the player they belong to; other entities have no
		 * client to send to.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayerEntity)
				BetterlandsMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) entity), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final INBT data;

		public PlayerVariablesSyncMessage(PlayerVariables variables) {
			// The snapshot is taken here through the storage, so changes made to the variables
			// after construction are not in this message.
			this.data = PLAYER_VARIABLES_CAPABILITY.writeNBT(variables, null);
		}

		public PlayerVariablesSyncMessage(PacketBuffer buffer) {
			this.data = buffer.func_150793_b();
		}

		public static void buffer(PlayerVariablesSyncMessage message, PacketBuffer buffer) {
			// The cast holds on the sending side because writeNBT builds a CompoundNBT.
			buffer.func_150786_a((CompoundNBT) message.data);
		}

		/**
		 * Runs on the client: copies the received values into the client player's variables.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork moves the copy off the network thread, and the client player must exist
			// when it runs. readNBT overwrites every field of the client's instance with the
			// received values.
			context.enqueueWork(() -> Minecraft.getInstance().player.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(variables -> PLAYER_VARIABLES_CAPABILITY.readNBT(variables, null, message.data)));
			// The packet is marked handled right away, before the queued work has run.
			context.setPacketHandled(true);
		}
	}
}
