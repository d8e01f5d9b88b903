// Stand-in of Minecraft's World (not the real game): which side it is on and the entities in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class World {
	public final boolean field_72995_K;
	public final List<Entity> entities = new ArrayList<>();

	public World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	/**
	 * Always adds and returns true, whereas the real method can refuse the entity.
	 */
	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}
}
