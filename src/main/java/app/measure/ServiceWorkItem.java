// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.measure;

public final class ServiceWorkItem implements Runnable {
    public final MeasurementServiceImpl service;
    public final Object item;
    public final Object target;

    public ServiceWorkItem(MeasurementServiceImpl service, UserAttributeParcel attribute, AppMetadata metadata) {
        this.service = service;
        this.item = attribute;
        this.target = metadata;
    }

    public ServiceWorkItem(MeasurementServiceImpl service, EventParcel event, String appName) {
        this.service = service;
        this.item = event;
        this.target = appName;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException();
    }
}
