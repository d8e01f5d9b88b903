/*
 * Negates ShowFarProcedure with the same dependencies, so exactly one arrow pair is shown for any
 * player.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

/**
 * True while the player has not chosen the legacy layout, so the paging arrows sit beside Select.
 */
public class ShowCloseProcedure {
	public static boolean executeProcedure(Map<?, ?> dependencies) {
		return !ShowFarProcedure.executeProcedure(dependencies);
	}
}
