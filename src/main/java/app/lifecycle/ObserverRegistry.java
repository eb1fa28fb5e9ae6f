/*
 * Tracks lifecycle observers and keeps each one in step with the current state. start, stop and
 * destroy set flags and notify every observer. addObserver replays the current state at once to a
 * newcomer.
 */
package app.lifecycle;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

public class ObserverRegistry implements Lifecycle {

    /**
     * Backed by a WeakHashMap, so an observer held nowhere else can be dropped by the garbage
     * collector without removeObserver.
     */
    public final Set<LifecycleListener> observers = Collections.newSetFromMap(new WeakHashMap<>());

    public boolean started;
    public boolean destroyed;


    public void destroy() {
        destroyed = true;
        for (LifecycleListener observer : Util.getSnapshot(observers)) {
            observer.onDestroy();
        }
    }

    @Override
    public void addListener(LifecycleListener observer) {
        observers.add(observer);
        // destroyed takes priority over started. An observer added before start is ever called
        // receives onStop.
        if (destroyed) {
            observer.onDestroy();
        } else if (started) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }

    @Override
    public void removeListener(LifecycleListener observer) {
        observers.remove(observer);
    }

    public void start() {
        started = true;
        for (LifecycleListener observer : Util.getSnapshot(observers)) {
            observer.onStart();
        }
    }

    public void stop() {
        started = false;
        for (LifecycleListener observer : Util.getSnapshot(observers)) {
            observer.onStop();
        }
    }
}
