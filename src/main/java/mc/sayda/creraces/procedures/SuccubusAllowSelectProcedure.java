/*
 * Compares IsRace with its initial value, so once selectRace stores any race, this and
 * UndeadAllowSelectProcedure turn false.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.CreracesModVariables;

import net.minecraft.entity.Entity;

/**
 * True while the player has no race yet, so the Succubus may be chosen.
 */
public class SuccubusAllowSelectProcedure {
	public static boolean executeProcedure(Map<?, ?> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		return CreracesModVariables.variablesOf(entity).IsRace.equals("");
	}
}
