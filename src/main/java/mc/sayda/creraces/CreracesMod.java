/*
 * Sets up the mod's networking, containers, player capability and client screens. The constructor
 * registers eight button messages and the player variables sync message on one channel. It then
 * hooks this object onto the mod event bus and a CreracesModVariables onto the game event bus.
 * Forge later calls registerContainers to name each window's container type and init to register
 * the capability. On the client only, it calls clientLoad to pair each container type with its
 * window. Packet ids follow the order of registration, so the same registration order must hold
 * wherever this code runs.
 */
package mc.sayda.creraces;

import mc.sayda.creraces.gui.DwarfInfoGUIGui;
import mc.sayda.creraces.gui.DwarfInfoGUIGuiWindow;
import mc.sayda.creraces.gui.GhoulSummonGUIGui;
import mc.sayda.creraces.gui.GhoulSummonGUIGuiWindow;
import mc.sayda.creraces.gui.GolemInfoGUIGui;
import mc.sayda.creraces.gui.GolemInfoGUIGuiWindow;
import mc.sayda.creraces.gui.ItemStorageGUIGui;
import mc.sayda.creraces.gui.ItemStorageGUIGuiWindow;
import mc.sayda.creraces.gui.ModButtonMessage;
import mc.sayda.creraces.gui.PixieInfoGUIGui;
import mc.sayda.creraces.gui.PixieInfoGUIGuiWindow;
import mc.sayda.creraces.gui.SuccubusInfoGUIGui;
import mc.sayda.creraces.gui.SuccubusInfoGUIGuiWindow;
import mc.sayda.creraces.gui.SuccubusSelectorGUIGui;
import mc.sayda.creraces.gui.SuccubusSelectorGUIGuiWindow;
import mc.sayda.creraces.gui.UndeadA1InfoGUIGui;
import mc.sayda.creraces.gui.UndeadA1InfoGUIGuiWindow;
import mc.sayda.creraces.gui.UndeadSelectorGUIGui;
import mc.sayda.creraces.gui.UndeadSelectorGUIGuiWindow;

import net.minecraft.client.gui.ScreenManager;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("creraces")
public class CreracesMod {
	public static final Logger LOGGER = LogManager.getLogger(CreracesMod.class);
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * A peer is accepted only when its version string equals PROTOCOL_VERSION exactly, both in the
	 * client check and in the server check, so changing "1" splits builds that send different
	 * strings.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation("creraces", "creraces"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Raised by one on every registration, so the eight button messages below take ids 0 to 7 and
	 * the sync message takes 8; inserting or reordering a call shifts every id after it.
	 */
	private int messageID = 0;

	public CreracesMod() {
		addButtonMessage(DwarfInfoGUIGui.ButtonPressedMessage.class, DwarfInfoGUIGui.ButtonPressedMessage::new);
		addButtonMessage(GolemInfoGUIGui.ButtonPressedMessage.class, GolemInfoGUIGui.ButtonPressedMessage::new);
		addButtonMessage(PixieInfoGUIGui.ButtonPressedMessage.class, PixieInfoGUIGui.ButtonPressedMessage::new);
		addButtonMessage(SuccubusInfoGUIGui.ButtonPressedMessage.class, SuccubusInfoGUIGui.ButtonPressedMessage::new);
		addButtonMessage(UndeadA1InfoGUIGui.ButtonPressedMessage.class, UndeadA1InfoGUIGui.ButtonPressedMessage::new);
		addButtonMessage(SuccubusSelectorGUIGui.ButtonPressedMessage.class, SuccubusSelectorGUIGui.ButtonPressedMessage::new);
		addButtonMessage(UndeadSelectorGUIGui.ButtonPressedMessage.class, UndeadSelectorGUIGui.ButtonPressedMessage::new);
		addButtonMessage(GhoulSummonGUIGui.ButtonPressedMessage.class, GhoulSummonGUIGui.ButtonPressedMessage::new);
		// Registered after the button messages, so its id is 8; it is the one message here not
		// built on ModButtonMessage.
		PACKET_HANDLER.registerMessage(messageID++, CreracesModVariables.PlayerVariablesSyncMessage.class, CreracesModVariables.PlayerVariablesSyncMessage::buffer,
				CreracesModVariables.PlayerVariablesSyncMessage::new, CreracesModVariables.PlayerVariablesSyncMessage::handler);
		// Registering this instance lets the annotated methods below receive mod lifecycle events;
		// CreracesModVariables goes on the game bus, where attach, login, respawn and clone events
		// fire.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		MinecraftForge.EVENT_BUS.register(new CreracesModVariables());
	}

	/**
	 * All button messages share ModButtonMessage's encoder and handler; only the decoder differs,
	 * built from the factory, so the decoded object is the window's own subclass carrying its
	 * handleButtonAction.
	 */
	private <T extends ModButtonMessage> void addButtonMessage(Class<T> type, ModButtonMessage.Factory<T> factory) {
		PACKET_HANDLER.registerMessage(messageID++, type, ModButtonMessage::buffer, ModButtonMessage.decoder(factory), ModButtonMessage::handler);
	}

	@SubscribeEvent
	public void registerContainers(RegistryEvent.Register<ContainerType<?>> event) {
		// The path given here becomes the registry name that ModGuiContainer.open shows as the
		// window title, "creraces:dwarf_info_gui" for the first. ItemStorageGUIGui is registered
		// although it sends no button message.
		event.getRegistry().registerAll(DwarfInfoGUIGui.containerType.setRegistryName("creraces", "dwarf_info_gui"),
				GolemInfoGUIGui.containerType.setRegistryName("creraces", "golem_info_gui"),
				PixieInfoGUIGui.containerType.setRegistryName("creraces", "pixie_info_gui"),
				SuccubusInfoGUIGui.containerType.setRegistryName("creraces", "succubus_info_gui"),
				UndeadA1InfoGUIGui.containerType.setRegistryName("creraces", "undead_a1_info_gui"),
				SuccubusSelectorGUIGui.containerType.setRegistryName("creraces", "succubus_selector_gui"),
				UndeadSelectorGUIGui.containerType.setRegistryName("creraces", "undead_selector_gui"),
				GhoulSummonGUIGui.containerType.setRegistryName("creraces", "ghoul_summon_gui"),
				ItemStorageGUIGui.containerType.setRegistryName("creraces", "item_storage_gui"));
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		// Until this runs, PLAYER_VARIABLES_CAPABILITY stays null; PlayerVariables::new is the
		// default factory from which each PlayerVariablesProvider gets its instance.
		CapabilityManager.INSTANCE.register(CreracesModVariables.PlayerVariables.class, new CreracesModVariables.PlayerVariablesStorage(), CreracesModVariables.PlayerVariables::new);
	}

	/**
	 * Runs on the client only: each container type is matched with the window constructor used
	 * when the server opens that container, including ItemStorageGUIGui, which has no buttons.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void clientLoad(FMLClientSetupEvent event) {
		ScreenManager.func_216911_a(DwarfInfoGUIGui.containerType, DwarfInfoGUIGuiWindow::new);
		ScreenManager.func_216911_a(GolemInfoGUIGui.containerType, GolemInfoGUIGuiWindow::new);
		ScreenManager.func_216911_a(PixieInfoGUIGui.containerType, PixieInfoGUIGuiWindow::new);
		ScreenManager.func_216911_a(SuccubusInfoGUIGui.containerType, SuccubusInfoGUIGuiWindow::new);
		ScreenManager.func_216911_a(UndeadA1InfoGUIGui.containerType, UndeadA1InfoGUIGuiWindow::new);
		ScreenManager.func_216911_a(SuccubusSelectorGUIGui.containerType, SuccubusSelectorGUIGuiWindow::new);
		ScreenManager.func_216911_a(UndeadSelectorGUIGui.containerType, UndeadSelectorGUIGuiWindow::new);
		ScreenManager.func_216911_a(GhoulSummonGUIGui.containerType, GhoulSummonGUIGuiWindow::new);
		ScreenManager.func_216911_a(ItemStorageGUIGui.containerType, ItemStorageGUIGuiWindow::new);
	}
}
