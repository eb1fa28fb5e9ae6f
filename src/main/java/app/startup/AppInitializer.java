/*
 * Runs startup components listed in metadata, creating each one once and in dependency order.
 * discoverComponents picks the keys whose value equals the androidx_startup string, loads them as
 * classes and passes each to initializeComponent. initializeComponent first creates a component's
 * dependencies recursively, then caches its create result by class. A processing set shared
 * through the recursion marks classes still being built, so a cycle raises an error instead of
 * recursing forever.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.startup.Initializer;
import vn.tellenix.xuanhung.R;

public final class AppInitializer {
    public static final Object lock = new Object();
    /**
     * Volatile, so the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile AppInitializer instance;

    public final Context context;

    public final Set<Class<? extends Initializer<?>>> discoveredClasses;

    /**
     * Maps each component class to what its create returned. It also serves as the done set, so a
     * class is created at most once.
     */
    public final Map<Class<?>, Object> initializedComponents;

    public AppInitializer(Context context) {
        // Keeps the application context, so the singleton holds no reference to the caller's own
        // context.
        this.context = context.getApplicationContext();
        discoveredClasses = new HashSet<>();
        initializedComponents = new HashMap<>();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public void discoverComponents(Bundle metadata) {
        String key = context.getString(R.string.androidx_startup);
        try {
            if (metadata != null) {
                Set<Class<?>> processing = new HashSet<>();
                for (String metadataKey : metadata.keySet()) {
                    String value = metadata.getString(metadataKey, null);
                    if (key.equals(value)) {
                        // Keys whose class is not a StartupComponent are skipped. A key naming no
                        // class throws ClassNotFoundException, which is wrapped in
                        // StartupException.
                        if (Initializer.class.isAssignableFrom(Class.forName(metadataKey))) {
                            Class<? extends Initializer<?>> clazz = (Class<? extends Initializer<?>>) Class.forName(metadataKey);
                            discoveredClasses.add(clazz);
                        }
                    }
                }

                // One processing set serves the whole pass. A component already created as
                // another's dependency just returns its cached result.
                for (Class<? extends Initializer<?>> component : discoveredClasses) {
                    initializeComponent(component, processing);
                }
            }
        } catch (ClassNotFoundException e) {
            throw new StartupException(e);
        }
    }

    public <T> T initializeComponent(Class<? extends Initializer<?>> component,
                                     Set<Class<?>> processing) {
        boolean tracing = androidx.tracing.Trace.isEnabled();
        Object result;
        try {
            if (tracing) {
                Trace.beginSection(component.getSimpleName());
            }
            // A class still in processing depends on itself through some chain. For example, if A
            // needs B and B needs A, then A is added, B is added, and A is seen again.
            if (processing.contains(component)) {
                String cycle = String.format("Cannot initialize %s. Cycle detected.",
                        component.getName());
                throw new IllegalStateException(cycle);
            }
            if (!initializedComponents.containsKey(component)) {
                processing.add(component);
                try {
                    // Requires a no-argument constructor. Any failure here, in a dependency or in
                    // create is wrapped in StartupException, including a cycle error thrown from a
                    // nested call.
                    Initializer<?> initializer = component.getDeclaredConstructor().newInstance();

                    List<Class<? extends Initializer<?>>> dependencies =
                            initializer.dependencies();

                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> clazz : dependencies) {
                            if (!initializedComponents.containsKey(clazz)) {
                                initializeComponent(clazz, processing);
                            }
                        }
                    }
                    // create runs only after every dependency is cached. The class then leaves
                    // processing before its result is stored.
                    result = initializer.create(context);
                    processing.remove(component);
                    initializedComponents.put(component, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = initializedComponents.get(component);
            }
        } finally {
            Trace.endSection();
        }
        // Unchecked cast, so the caller's T must match the type create returned.
        return (T) result;
    }
}
