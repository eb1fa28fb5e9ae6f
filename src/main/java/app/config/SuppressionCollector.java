/*
 * Records suppressed exceptions in its own map, keyed by the primary throwable, instead of on the
 * throwable itself.
 */
package app.config;

import java.util.Objects;

import collections.SuppressedMap;

public final class SuppressionCollector extends SuppressionHelper {
    public final SuppressedMap suppressed;

    public SuppressionCollector() {
        this.suppressed = new SuppressedMap(1);
    }

    @Override
    public final void addSuppressed(Throwable th, Throwable th2) {
        // Self suppression is checked first and null second, so a null suppressed exception throws
        // NullPointerException with the given message.
        if (th2 == th) {
            throw new IllegalArgumentException("Self suppression is not allowed.", th2);
        }
        Objects.requireNonNull(th2, "The suppressed exception cannot be null.");
        this.suppressed.getOrCreate(th).add(th2);
    }
}
