package app.config;

public abstract class SuppressionHelper {
    public abstract void addSuppressed(Throwable th, Throwable suppressed);
}
