/*
 * Provides only a container type and a container holding the opening position. With no
 * ButtonPressedMessage, CreracesMod registers no packet for this window, but it still registers
 * its container and window.
 */
package mc.sayda.creraces.gui;

import java.util.HashMap;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;

/**
 * The item storage screen: it shows the player's stats and has no buttons.
 */
public class ItemStorageGUIGui {
	public static HashMap guistate = new HashMap();
	public static final ContainerType<GuiContainerMod> containerType = IForgeContainerType.create(GuiContainerMod::new);

	public static class GuiContainerMod extends ModGuiContainer {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
		}
	}
}
