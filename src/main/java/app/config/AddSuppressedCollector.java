/*
 * Records a suppressed exception by handing it straight to the platform's Throwable.addSuppressed
 * on the primary exception.
 */
package app.config;

public final class AddSuppressedCollector extends SuppressionHelper {
    public AddSuppressedCollector() {
    }

    @Override
    public final void addSuppressed(Throwable th, Throwable th2) {
        th.addSuppressed(th2);
    }
}
