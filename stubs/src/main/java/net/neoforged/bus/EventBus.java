// Stand-in for the event bus of NeoForge and Forge.
package net.neoforged.bus;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

public class EventBus implements net.neoforged.bus.api.IEventBus, net.minecraftforge.eventbus.api.IEventBus {
	private final List<Consumer<Object>> listeners = new ArrayList<>();
	public static boolean isSubscriber(Method m) {
		return m.isAnnotationPresent(net.neoforged.bus.api.SubscribeEvent.class) || m.isAnnotationPresent(net.minecraftforge.eventbus.api.SubscribeEvent.class);
	}
	public void register(Object target) {
		boolean statics = target instanceof Class<?>;
		for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods())
			if (isSubscriber(m) && Modifier.isStatic(m.getModifiers()) == statics) subscribe(target, m);
	}
	public void subscribe(Object target, Method m) {
		listeners.add(event -> {
			try {
				if (m.getParameterTypes()[0].isInstance(event)) m.invoke(target, event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e instanceof InvocationTargetException i ? i.getCause() : e);
			}
		});
	}
	/**
	 * Matches types by catching the failed cast, not by reading the listener's type argument as
	 * the real buses do.
	 */
	public <T> void addListener(Consumer<T> listener) {
		listeners.add(event -> {
			try {
				listener.accept((T) event);
			} catch (ClassCastException e) {
				// thrown at the call itself: the listener takes another event type
				if (!e.getStackTrace()[0].getClassName().equals(EventBus.class.getName())) throw e;
			}
		});
	}
	public <T> T post(T event) {
		List.copyOf(listeners).forEach(listener -> listener.accept(event));
		return event;
	}
}
