// Stand-in for Bukkit's PluginManager: plug-ins by name, and the event handlers of their listeners.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class PluginManager {
    public final Map<String, Plugin> plugins = new HashMap<>();
    private final Map<Method, Listener> handlers = new HashMap<>();

    public Plugin getPlugin(String name) { return plugins.get(name); }

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.put(method, listener);
            }
        }
    }

    public void callEvent(CreatureSpawnEvent event) throws ReflectiveOperationException {
        // Handlers run in hash order, not by Bukkit's priorities.
        for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
            Method method = handler.getKey();
            if (method.getParameterTypes()[0].isInstance(event)
                    && !(event.isCancelled() && method.getAnnotation(EventHandler.class).ignoreCancelled())) {
                // A failing handler throws out of here; Bukkit logs it and goes on.
                method.invoke(handler.getValue(), event);
            }
        }
    }
}
