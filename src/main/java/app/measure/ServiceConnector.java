// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.measure;

public abstract class ServiceConnector {
    public volatile MeasurementService service;

    public abstract MeasurementLog log();

    public abstract void recordActivity();
}
