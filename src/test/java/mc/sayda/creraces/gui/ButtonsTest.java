/*
 * Drives the game with scripted run commands such as open, click, render and entities, and checks
 * the screen named afterwards. serverVariables reads the server copy of the player's variables.
 * Main.start begins each test, and selectChoosesARaceOnlyWhileNoneIsChosen calls it again midway
 * so that the second choice starts from no race.
 */
package mc.sayda.creraces.gui;

import static mc.sayda.creraces.gui.ScreensTest.run;
import static mc.sayda.creraces.gui.ScreensTest.serverVariables;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each button does what its screen offers, clicked at its window coordinates in the stand-in game. */
class ButtonsTest {
	@BeforeEach
	void startGame() throws Exception {
		Main.start();
	}

	@Test
	void eachButtonLeadsWhereItsScreenSays() {
		// Each row gives the screen opened, the click and the screen expected after it; "no
		// screen" means the button closed the window, as Back does on the info screens.
		String[][] clicks = { { "dwarf_info_gui", "10 220", "no screen" }, { "golem_info_gui", "10 220", "no screen" },
				{ "pixie_info_gui", "10 220", "no screen" }, { "succubus_info_gui", "10 220", "SuccubusSelectorGUIGuiWindow" },
				{ "succubus_info_gui", "8 190", "no screen" }, { "undead_a1_info_gui", "10 220", "UndeadSelectorGUIGuiWindow" },
				{ "succubus_selector_gui", "150 220", "GhoulSummonGUIGuiWindow" }, { "succubus_selector_gui", "245 220", "UndeadSelectorGUIGuiWindow" },
				{ "succubus_selector_gui", "135 185", "SuccubusInfoGUIGuiWindow" }, { "undead_selector_gui", "150 220", "SuccubusSelectorGUIGuiWindow" },
				{ "undead_selector_gui", "245 220", "GhoulSummonGUIGuiWindow" }, { "undead_selector_gui", "135 185", "UndeadA1InfoGUIGuiWindow" },
				{ "ghoul_summon_gui", "150 220", "UndeadSelectorGUIGuiWindow" }, { "ghoul_summon_gui", "245 220", "SuccubusSelectorGUIGuiWindow" },
				{ "ghoul_summon_gui", "80 185", "UndeadSelectorGUIGuiWindow" }, { "ghoul_summon_gui", "105 185", "UndeadA1InfoGUIGuiWindow" } };
		for (String[] click : clicks)
			assertEquals(click[2] + "\n", run("open creraces:" + click[0], "click " + click[1]), click[0] + " at " + click[1]);
	}

	@Test
	void legacySwapsWhichArrowPairIsDrawnAndWhichActs() {
		// 20 185 is the Legacy? button, id 5; afterwards only the edge arrows at 6,215 and 392,215
		// are drawn.
		run("open creraces:ghoul_summon_gui", "click 20 185");
		String drawn = run("render");
		assertTrue(drawn.contains("button \"<<\" at 6,215") && drawn.contains("button \">>\" at 392,215"), drawn);
		assertFalse(drawn.contains("button \"<<\" at 149,215") || drawn.contains("button \">>\" at 241,215"), drawn);
		// The old left-arrow spot at 150 220 no longer acts, so the ghoul screen stays open.
		assertEquals("GhoulSummonGUIGuiWindow\n", run("click 150 220"));
		// Pairs of click and expected screen: << at 10 220 and >> at 395 220 step around the ring
		// of three selectors in opposite directions, ending back at the ghoul screen.
		String[] walk = { "10 220", "UndeadSelectorGUIGuiWindow", "10 220", "SuccubusSelectorGUIGuiWindow", "395 220", "UndeadSelectorGUIGuiWindow",
				"395 220", "GhoulSummonGUIGuiWindow", "395 220", "SuccubusSelectorGUIGuiWindow", "10 220", "GhoulSummonGUIGuiWindow" };
		for (int i = 0; i < walk.length; i += 2)
			assertEquals(walk[i + 1] + "\n", run("click " + walk[i]));
		// The second toggle sets LegacyGUI back to false on the server and brings back the close
		// arrows.
		run("click 20 185");
		assertFalse(serverVariables().LegacyGUI);
		assertTrue(run("render").contains("button \"<<\" at 149,215"));
	}

	@Test
	void selectChoosesARaceOnlyWhileNoneIsChosen() throws Exception {
		// Select at 190 220 closes the Succubus selector; the Undead selector then draws no
		// Select, its spot does nothing, and the race stays Succubus.
		assertEquals("no screen\n", run("open creraces:succubus_selector_gui", "click 190 220"));
		assertTrue(run("open creraces:item_storage_gui", "render").contains("\"Race: Succubus\""));
		assertFalse(run("open creraces:undead_selector_gui", "render").contains("\"Select\""));
		assertEquals("UndeadSelectorGUIGuiWindow\n", run("click 190 220"));
		assertEquals("Succubus", serverVariables().IsRace);
		Main.start();
		assertEquals("no screen\n", run("open creraces:undead_selector_gui", "click 190 220"));
		assertEquals("Undead", serverVariables().IsRace);
	}

	@Test
	void ghoulSelectSummonsAZombieWithAnIronSwordOnTheServer() {
		// Select on the ghoul screen keeps the window open; the zombie appears on the server only,
		// and the client world stays empty.
		assertEquals("GhoulSummonGUIGuiWindow\n", run("open creraces:ghoul_summon_gui", "click 190 220"));
		assertTrue(run("entities").contains("ZombieEntity at 8.5 64.0 8.5, MAINHAND: iron_sword\n"));
		assertEquals(0, Minecraft.func_71410_x().field_71441_e.entities.size());
	}
}
