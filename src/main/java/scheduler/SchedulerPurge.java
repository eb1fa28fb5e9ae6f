/*
 * Keeps scheduled single-thread executors free of cancelled tasks by purging them from one shared
 * background executor. The static initializer reads the purge switch and period from system
 * properties. When purging is enabled, it starts that purge executor with a fixed-rate PurgeTask.
 * newRegisteredExecutor creates executors and, when purging is on, adds them to purgeRegistry. On
 * every tick PurgeTask walks that registry, dropping executors that are shut down and purging the
 * rest.
 */
package scheduler;

import java.util.ArrayList;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.internal.schedulers.RxThreadFactory;

public final class SchedulerPurge {
    public static final AtomicReference<ScheduledExecutorService> purgeExecutor = new AtomicReference<>();

    /**
     * Used as a concurrent set: the keys are the registered executors and each value is the
     * executor itself.
     */
    public static final Map<ScheduledThreadPoolExecutor, Object> purgeRegistry = new ConcurrentHashMap<>();
    public static final boolean purgeEnabled;
    public static final int purgePeriod;

    /**
     * Always returns a new one-thread scheduled pool, but registers it only when purging was
     * enabled at class load; with purging off, nothing ever purges it.
     */
    public static ScheduledExecutorService newRegisteredExecutor(ThreadFactory factory) {
        ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, factory);
        if (purgeEnabled) {
            if (exec instanceof ScheduledThreadPoolExecutor) {
                purgeRegistry.put((ScheduledThreadPoolExecutor) exec, exec);
            }
        }
        return exec;
    }

    static {
        boolean enabled;
        int period;

        Properties properties = System.getProperties();
        // A missing rx2.purge-enabled property means enabled; any value other than "true"
        // (case-insensitive) disables purging.
        if (properties.containsKey("rx2.purge-enabled")) {
            enabled = Boolean.parseBoolean(properties.getProperty("rx2.purge-enabled"));
        } else {
            enabled = true;
        }
        // The period is read only when purging is enabled; a missing or non-numeric value falls
        // back to 1 second, so "abc" gives 1.
        if (enabled && properties.containsKey("rx2.purge-period-seconds")) {
            try {
                period = Integer.parseInt(properties.getProperty("rx2.purge-period-seconds"));
            } catch (NumberFormatException ex) {
                period = 1;
            }
        } else {
            period = 1;
        }

        purgeEnabled = enabled;
        purgePeriod = period;

        if (enabled) {
            // Creates the purge executor only if none is installed. If the compare-and-set fails,
            // the new pool is shut down and the loop re-reads, finds the installed one and stops.
            for (;;) {
                ScheduledExecutorService current = purgeExecutor.get();
                if (current != null) {
                    break;
                }
                ScheduledExecutorService next = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));
                if (purgeExecutor.compareAndSet(current, next)) {
                    ScheduledExecutorService exec = next;

                    Runnable task = new PurgeTask();
                    long period0 = period;

                    // The first purge runs one period after startup, then every period seconds.
                    exec.scheduleAtFixedRate(task, period0, period0, TimeUnit.SECONDS);

                    break;
                }
                // lost the race
                next.shutdownNow();
            }
        }
    }

    public static final class PurgeTask implements Runnable {
        @Override
        public void run() {
            // Iterates over a snapshot of the keys, so removing shut-down executors during the
            // loop does not disturb the iteration.
            for (ScheduledThreadPoolExecutor exec : new ArrayList<>(purgeRegistry.keySet())) {
                if (exec.isShutdown()) {
                    purgeRegistry.remove(exec);
                } else {
                    exec.purge();
                }
            }
        }
    }
}
