package app.measure;

public abstract class ServiceConnector {
    public volatile MeasurementService service;

    public abstract MeasurementLog log();

    public abstract void recordActivity();
}
