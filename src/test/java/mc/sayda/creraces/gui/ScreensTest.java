package mc.sayda.creraces.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.Unpooled;

import java.util.Collections;
import java.util.Map;

import mc.sayda.creraces.CreracesModVariables;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.procedures.SuccubusAllowSelectProcedure;
import mc.sayda.creraces.procedures.UndeadAllowSelectProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.entity.Entity;
import net.minecraft.network.PacketBuffer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The screens open, draw and close in the stand-in game, with the player's variables behind them. */
class ScreensTest {
	/**
	 * Main.start loads the mods only on its first call, but it builds a new client, server and
	 * logged-in player every time. Each test therefore starts with no screen open and with new
	 * player entities.
	 */
	@BeforeEach
	void startGame() throws Exception {
		Main.start();
	}

	/** Runs the stand-in game's commands and returns what the last one prints. */
	static String run(String... commands) {
		// Only the last command's output is kept. For example, run("open ...", "render") returns
		// the drawn lines followed by the screen's class name. With no commands the result is the
		// empty string.
		String output = "";
		for (String command : commands)
			output = Main.command(command);
		return output;
	}

	static CreracesModVariables.PlayerVariables variables(Entity entity) {
		// Looks the capability up with no side. orElse(null) makes the result null for an entity
		// that never had the capability attached.
		return entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static CreracesModVariables.PlayerVariables serverVariables() {
		// This is the integrated server's player, a different entity from the client player
		// field_71439_g, so its variables are a different object too.
		return variables(Minecraft.func_71410_x().func_71401_C().player);
	}

	@Test
	void eachScreenDrawsItsTexturesTextAndButtons() {
		// Each row holds the menu id, the expected screen class, and one text line and one button
		// or blit line that must appear exactly as recorded. Positions are window coordinates. The
		// item storage blit matches a 176x156 panel that ContainerScreen centres in the 427x240
		// window: ((427-176)/2, (240-156)/2) = (125, 42).
		String[][] screens = { { "dwarf_info_gui", "DwarfInfoGUIGuiWindow", "text \"Passive\" at 60,17 colour -16777216", "button \"< Back\" at 6,215 55x20" },
				{ "golem_info_gui", "GolemInfoGUIGuiWindow", "text \"Runic Golem\" at 51,26 colour -16751104", "button \"< Back\" at 6,215 55x20" },
				{ "pixie_info_gui", "PixieInfoGUIGuiWindow", "text \"Pix\" at 69,26 colour -16751104", "button \"< Back\" at 6,215 55x20" },
				{ "succubus_info_gui", "SuccubusInfoGUIGuiWindow", "text \"Allure\" at 196,26 colour -3407872", "button \"^\" at 6,188 9x20" },
				{ "undead_a1_info_gui", "UndeadA1InfoGUIGuiWindow", "text \"Elemental Forrest Golems\" at 18,17 colour -16777216", "button \"< Back\" at 6,215 55x20" },
				{ "succubus_selector_gui", "SuccubusSelectorGUIGuiWindow", "text \"Info\" at 131,170 colour -16777216", "button \"Select\" at 185,215 55x20" },
				{ "undead_selector_gui", "UndeadSelectorGUIGuiWindow", "text \"alive...\" at 15,161 colour -16777216", "button \">\" at 131,179 18x20" },
				{ "ghoul_summon_gui", "GhoulSummonGUIGuiWindow", "text \"Souls: 0\" at 15,170 colour -10092544", "button \"Ability\" at 103,179 45x20" },
				{ "item_storage_gui", "ItemStorageGUIGuiWindow", "text \"Item Storage\" at 131,47 colour -12829636", "blit at 125,42 176x156" } };
		for (String[] screen : screens) {
			String drawn = run("open creraces:" + screen[0], "render");
			// Main.command ends its output with the current screen's class name, so this checks
			// that the right window opened and was still open after rendering.
			assertTrue(drawn.endsWith(screen[1] + "\n"), drawn);
			// Every bound texture is reported as found or missing under assets/. At least one must
			// be found and none may be missing.
			assertTrue(drawn.contains(" (found)") && !drawn.contains("(missing)"), drawn);
			// The trailing newline stops a longer recorded line, such as one with extra digits in
			// the colour, from matching as a prefix.
			assertTrue(drawn.contains(screen[2] + "\n") && drawn.contains(screen[3] + "\n"), drawn);
		}
	}

	@Test
	void escapeClosesTheScreenAndTurnsKeyRepeatOff() {
		run("open creraces:ghoul_summon_gui");
		// Opening the screen is expected to have switched key repeat on.
		assertTrue(Minecraft.func_71410_x().field_195559_v.repeatEvents);
		// Key 65, GLFW's A, must leave the screen open. Key 256, GLFW's escape, must close it.
		assertEquals("GhoulSummonGUIGuiWindow\n", run("key 65"));
		assertEquals("no screen\n", run("key 256"));
		assertFalse(Minecraft.func_71410_x().field_195559_v.repeatEvents);
	}

	@Test
	void proceduresFollowTheLayoutAndTheChosenRace() {
		Map<String, Object> player = Collections.singletonMap("entity", Minecraft.func_71410_x().field_71439_g);
		CreracesModVariables.PlayerVariables variables = variables(Minecraft.func_71410_x().field_71439_g);
		// With a fresh player's defaults, ShowClose is true and ShowFar false, and both races can
		// still be selected.
		assertTrue(ShowCloseProcedure.executeProcedure(player) && !ShowFarProcedure.executeProcedure(player));
		assertTrue(SuccubusAllowSelectProcedure.executeProcedure(player) && UndeadAllowSelectProcedure.executeProcedure(player));
		// These are set directly on the client player's variables, with no sync, because the
		// procedures are handed that same client player.
		variables.LegacyGUI = true;
		variables.IsRace = "Undead";
		assertTrue(ShowFarProcedure.executeProcedure(player) && !ShowCloseProcedure.executeProcedure(player));
		// Once a race is chosen, neither selector allows selecting, including the Succubus
		// selector for a player whose race is Undead.
		assertFalse(SuccubusAllowSelectProcedure.executeProcedure(player) || UndeadAllowSelectProcedure.executeProcedure(player));
	}

	@Test
	void aGatedButtonIsNeitherDrawnNorActsWhileItsProcedureIsFalse() {
		// With the defaults, the "<<" button's procedure is false, so the button must not appear
		// in the render.
		String drawn = run("open creraces:undead_selector_gui", "render");
		assertFalse(drawn.contains("button \"<<\" at 6,215"), drawn);
		assertEquals("UndeadSelectorGUIGuiWindow\n", run("click 10 220"));
	}

	@Test
	void buttonPressedMessageSurvivesItsEncoderAndDecoder() {
		PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
		// A y of 64 and a negative z check that signed ints come back unchanged through the
		// buffer.
		ModButtonMessage.buffer(new GhoulSummonGUIGui.ButtonPressedMessage(7, 8, 64, -4), buffer);
		GhoulSummonGUIGui.ButtonPressedMessage message = ModButtonMessage.decoder(GhoulSummonGUIGui.ButtonPressedMessage::new).apply(buffer);
		// All four fields are compared as one string, so a failure shows them together.
		assertEquals("7 8 64 -4", message.buttonID + " " + message.x + " " + message.y + " " + message.z);
	}

	@Test
	void serverValuesReachTheScreensThroughTheSyncMessage() {
		CreracesModVariables.PlayerVariables variables = serverVariables();
		// These values are set on the server player's copy. The sync call below is what carries
		// them to the client screens.
		variables.AP1 = 12.9;
		variables.AD1 = 3;
		variables.AH1 = 4.5;
		variables.Size1 = 1;
		variables.Coins = 250;
		variables.IsRace = "Succubus";
		variables.PassiveStacks = 7;
		variables.syncPlayerVariables(Minecraft.func_71410_x().func_71401_C().player);
		String storage = run("open creraces:item_storage_gui", "render");
		// Stats are shown without their fraction: 12.9 gives "AP: 12" and 4.5 gives "AH: 4". The
		// closing quote after each value stops a longer text such as "AP: 12.9" from passing.
		for (String stat : new String[] { "AP: 12\"", "AD: 3\"", "AH: 4\"", "SZ: 1\"", "C$: 250\"", "Race: Succubus\"" })
			assertTrue(storage.contains(stat), stat + " in " + storage);
		// The PassiveStacks value of 7 set above is what the ghoul screen shows as its Souls
		// count.
		assertTrue(run("open creraces:ghoul_summon_gui", "render").contains("\"Souls: 7\""));
	}

	@Test
	void variablesSurviveARespawn() {
		CreracesModVariables.PlayerVariables variables = serverVariables();
		variables.Coins = 40;
		variables.IsRace = "Undead";
		variables.LegacyGUI = true;
		// Respawning replaces the server player entity, so the variables must be copied onto the
		// new one.
		Minecraft.func_71410_x().func_71401_C().respawn();
		CreracesModVariables.PlayerVariables respawned = serverVariables();
		// respawned != variables proves a new capability object, so matching values mean they were
		// copied across.
		assertTrue(respawned != variables && respawned.Coins == 40 && respawned.IsRace.equals("Undead") && respawned.LegacyGUI);
		// No syncPlayerVariables call comes before this render, so the race must reach the client
		// as part of the respawn.
		assertTrue(run("open creraces:item_storage_gui", "render").contains("\"Race: Undead\""));
	}
}
