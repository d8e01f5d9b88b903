/*
 * Backs the Undead ability info window. Its container holds the opening position, and id 0 uses it
 * on the server to reopen the Undead selector at the same spot.
 */
package mc.sayda.creraces.gui;

import java.util.HashMap;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;

/**
 * The Undead ability info screen: Back returns to the Undead selector.
 */
public class UndeadA1InfoGUIGui {
	public static HashMap guistate = new HashMap();
	public static final ContainerType<GuiContainerMod> containerType = IForgeContainerType.create(GuiContainerMod::new);

	public static class GuiContainerMod extends ModGuiContainer {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
		}
	}

	public static class ButtonPressedMessage extends ModButtonMessage {
		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(buttonID, x, y, z, UndeadA1InfoGUIGui::handleButtonAction);
		}
	}

	/**
	 * Only id 0 acts; the test clicks 10 220 for it and expects UndeadSelectorGUIGuiWindow.
	 */
	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		if (buttonID == 0)
			ModGuiContainer.open(entity, UndeadSelectorGUIGui.containerType, x, y, z);
	}
}
