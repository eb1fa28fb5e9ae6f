// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

import android.os.Binder;

public final class BinderCalls {
    public interface Query<V> {
        V run();
    }

    public static <V> V call(Query<V> query) {
        try {
            return query.run();
        } catch (SecurityException e) {
            long token = Binder.clearCallingIdentity();
            try {
                return query.run();
            } finally {
                Binder.restoreCallingIdentity(token);
            }
        }
    }
}
