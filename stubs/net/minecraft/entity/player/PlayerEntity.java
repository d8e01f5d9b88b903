// Stand-in of Minecraft's PlayerEntity (not the real game): its inventory, and closing the screen
// of the one client.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);

	public PlayerEntity(World world) {
		super(world);
	}

	public void func_71053_j() {
		// Any player here, the server player included, closes the single client's screen. In the
		// game, only the client player's override closes a screen.
		Minecraft.func_71410_x().func_147108_a(null);
	}
}
