/*
 * Backs the ghoul summon window, routing eight button ids on the server. Some ids open a
 * neighbouring screen through ModGuiContainer.open at the same position. Id 2 spawns the ghoul,
 * and id 5 flips LegacyGUI, which ShowFarProcedure and ShowCloseProcedure read to choose the arrow
 * pair.
 */
package mc.sayda.creraces.gui;

import java.util.HashMap;

import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.common.extensions.IForgeContainerType;

/**
 * The ghoul summon screen, after the Undead selector in the ring of selector screens. Select
 * summons a ghoul at the player, Legacy? switches the arrow layout, </> and Ability lead back to
 * the Undead screens.
 */
public class GhoulSummonGUIGui {
	public static HashMap guistate = new HashMap();
	public static final ContainerType<GuiContainerMod> containerType = IForgeContainerType.create(GuiContainerMod::new);

	public static class GuiContainerMod extends ModGuiContainer {
		public GuiContainerMod(int id, PlayerInventory inv, PacketBuffer extraData) {
			super(containerType, id, inv, extraData);
		}
	}

	public static class ButtonPressedMessage extends ModButtonMessage {
		public ButtonPressedMessage(int buttonID, int x, int y, int z) {
			super(buttonID, x, y, z, GhoulSummonGUIGui::handleButtonAction);
		}
	}

	static void handleButtonAction(PlayerEntity entity, int buttonID, int x, int y, int z) {
		// Several ids share one destination; on the client open returns at once, so only the
		// server copy moves the player.
		if (buttonID == 0 || buttonID == 3 || buttonID == 6)
			ModGuiContainer.open(entity, UndeadSelectorGUIGui.containerType, x, y, z);
		if (buttonID == 1 || buttonID == 4)
			ModGuiContainer.open(entity, SuccubusSelectorGUIGui.containerType, x, y, z);
		// The world-side check keeps the spawn on the server, so the zombie exists once; the test
		// sees none in the client's world.
		if (buttonID == 2 && !entity.field_70170_p.field_72995_K) {
			ZombieEntity ghoul = EntityType.field_200725_aD.func_200721_a(entity.field_70170_p);
			// Placed at the player's x, y and z; the test expects 8.5 64.0 8.5.
			ghoul.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), 0, 0);
			// The main-hand iron sword is what the test checks on the spawned zombie. The window
			// stays open after a summon, since this branch does not close it.
			ghoul.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151040_l));
			entity.field_70170_p.func_217376_c(ghoul);
		}
		if (buttonID == 5 && !entity.field_70170_p.field_72995_K) {
			CreracesModVariables.PlayerVariables variables = CreracesModVariables.variablesOf(entity);
			// Toggling twice restores the layout; the sync lets the client's procedures pick the
			// other arrow pair on the next draw.
			variables.LegacyGUI = !variables.LegacyGUI;
			variables.syncPlayerVariables(entity);
		}
		// Id 7, the Ability button, opens the Undead ability info screen.
		if (buttonID == 7)
			ModGuiContainer.open(entity, UndeadA1InfoGUIGui.containerType, x, y, z);
	}
}
