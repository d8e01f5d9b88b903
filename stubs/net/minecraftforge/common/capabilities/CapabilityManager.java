// Stand-in of Forge's CapabilityManager (not the real Forge): registering a capability fills the
// @CapabilityInject fields that the mod loader found for its type.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public enum CapabilityManager {
	INSTANCE;

	private final List<Field> injectFields = new ArrayList<>();

	public void injectInto(Field field) {
		injectFields.add(field);
	}

	/**
	 * Registering one type twice here just injects a new Capability again, whereas the real
	 * manager throws on a second registration.
	 */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> capability = new Capability<>(storage, factory);
		for (Field field : injectFields) {
			if (field.getAnnotation(CapabilityInject.class).value() == type) {
				try {
					field.setAccessible(true);
					field.set(null, capability);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
