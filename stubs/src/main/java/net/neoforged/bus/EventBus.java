// Stand-in for the event bus of NeoForge and Forge: calls each listener whose event type takes the posted event.
package net.neoforged.bus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventBus implements net.neoforged.bus.api.IEventBus, net.minecraftforge.eventbus.api.IEventBus {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    public static boolean isSubscriber(Method m) {
        return m.isAnnotationPresent(net.neoforged.bus.api.SubscribeEvent.class) || m.isAnnotationPresent(net.minecraftforge.eventbus.api.SubscribeEvent.class);
    }

    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods())
            if (isSubscriber(m) && Modifier.isStatic(m.getModifiers()) == statics)
                subscribe(target, m);
    }

    public void subscribe(Object target, Method m) {
        Class<?> type = m.getParameterTypes()[0];
        listeners.add(event -> {
            if (!type.isInstance(event))
                return;
            try {
                m.invoke(target, event);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> listener) {
        listeners.add(event -> {
            try {
                listener.accept((T) event);
            } catch (ClassCastException e) {
                // thrown at the call itself: the listener takes another event type
                if (!e.getStackTrace()[0].getClassName().equals(EventBus.class.getName()))
                    throw e;
            }
        });
    }

    public <T> T post(T event) {
        for (Consumer<Object> listener : List.copyOf(listeners))
            listener.accept(event);
        return event;
    }
}
