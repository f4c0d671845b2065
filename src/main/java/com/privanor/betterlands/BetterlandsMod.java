/*
 * Sets up the mod when Forge constructs it. It builds the element list, subscribes itself to the
 * mod event bus and creates the player-variable handler. In each registry event it calls the
 * stored suppliers of that kind and registers what they return: blocks, items and entity types
 * each in their own event. In common setup it runs every element's init hook and then the
 * compostables setup. The element lists must be filled before the registry events fire, and that
 * already happens inside the BetterlandsModElements constructor.
 */
package com.privanor.betterlands;

import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The class Forge constructs when it loads the mod. It builds the elements and hands their
 * suppliers to the registry events of the mod event bus.
 */
@Mod("betterlands")
public class BetterlandsMod {
	public static final Logger LOGGER = LogManager.getLogger(BetterlandsMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The version supplier and both acceptance tests use the same constant, so client and server
	 * accept each other only when both report exactly "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("betterlands", "betterlands"),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	public BetterlandsModElements elements;

	public BetterlandsMod() {
		elements = new BetterlandsModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		// The instance is not kept, because its constructor does all its work: it registers the
		// sync message and subscribes itself to both event buses.
		new BetterlandsModVariables();
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// Elements run in their sorted order, and all of them finish before the compostables are
		// set up.
		elements.getElements().forEach(element -> element.init(event));
		BetterlandsCompostables.init(event);
	}

	@SubscribeEvent
	public void registerBlocks(RegistryEvent.Register<Block> event) {
		// The suppliers run here, so each block object is created during the registry event and
		// not when its element was built.
		event.getRegistry().registerAll(elements.blocks.stream().map(Supplier::get).toArray(Block[]::new));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType[]::new));
	}
}
