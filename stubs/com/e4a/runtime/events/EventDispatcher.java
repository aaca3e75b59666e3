// Stands in for the host app runtime: delivers a component's events to the handler the host registered for it.
package com.e4a.runtime.events;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BiConsumer;

public final class EventDispatcher {

    private static final Map<Object, BiConsumer<String, Object[]>> handlers = new WeakHashMap<>();

    private EventDispatcher() {
    }

    public static void registerEventHandler(Object component, BiConsumer<String, Object[]> handler) {
        handlers.put(component, handler);
    }

    public static void dispatchEvent(Object component, String eventName, Object... args) {
        BiConsumer<String, Object[]> handler = handlers.get(component);
        if (handler != null) {
            handler.accept(eventName, args);
        }
    }
}
