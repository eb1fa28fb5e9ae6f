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
