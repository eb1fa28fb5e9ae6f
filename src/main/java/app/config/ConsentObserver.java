/*
 * Content observer that increments the shared ConfigFlag version counter on every change
 * notification it receives.
 */
package app.config;

import android.database.ContentObserver;

public final class ConsentObserver extends ContentObserver {
    public ConsentObserver() {
        super(null);
    }

    @Override
    public final void onChange(boolean z) {
        ConfigFlag.globalVersion.incrementAndGet();
    }
}
