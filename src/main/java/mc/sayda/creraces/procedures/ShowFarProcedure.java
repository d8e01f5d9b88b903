/*
 * Reads LegacyGUI from the variables of the entity stored under "entity". The map must hold an
 * Entity there, and an entity without the capability reads as false.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

/**
 * True while the player has chosen the legacy layout, whose paging arrows sit at the tablet edges.
 */
public class ShowFarProcedure {
	public static boolean executeProcedure(Map<?, ?> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		return CreracesModVariables.variablesOf(entity).LegacyGUI;
	}
}
