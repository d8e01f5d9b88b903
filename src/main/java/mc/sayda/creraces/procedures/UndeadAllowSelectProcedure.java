/*
 * Delegates with the same map, so choosing either race hides Select on both selectors.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

/**
 * True while the player has no race yet, so the Undead may be chosen.
 */
public class UndeadAllowSelectProcedure {
	public static boolean executeProcedure(Map<?, ?> dependencies) {
		return SuccubusAllowSelectProcedure.executeProcedure(dependencies);
	}
}
