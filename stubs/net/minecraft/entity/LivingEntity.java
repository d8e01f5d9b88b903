// Stand-in of Minecraft's LivingEntity (not the real game): the items it holds or wears.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class LivingEntity extends Entity {
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);

	public LivingEntity(World world) {
		super(world);
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	/**
	 * Unlike Minecraft, this stub's text also lists every held or worn item.
	 */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(super.toString());
		equipment.forEach((slot, stack) -> text.append(", ").append(slot).append(": ").append(stack));
		return text.toString();
	}
}
