/*
 * Wraps ObjectPool so that acquire and release each run while holding one shared lock object,
 * keeping concurrent callers from interleaving inside the base pool's methods.
 */
package app.util2;

import androidx.core.util.Pools;

/**
 * A simple synchronized pool of objects.
 *
 * @param <T> The pooled type.
 */
public class SynchronizedPool<T> extends Pools.SimplePool {

    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public T acquire() {
        synchronized (lock) {
            // The cast is unchecked and holds only while callers release values of type T.
            return (T) super.acquire();
        }
    }

    @Override
    public boolean release(Object element) {
        synchronized (lock) {
            return super.release(element);
        }
    }
}
