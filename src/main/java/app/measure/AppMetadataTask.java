// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.measure;

public final class AppMetadataTask implements Runnable {
    public final MeasurementServiceImpl service;
    public final AppMetadata metadata;
    public final int kind;

    public AppMetadataTask(MeasurementServiceImpl service, AppMetadata metadata, int kind) {
        this.service = service;
        this.metadata = metadata;
        this.kind = kind;
    }

    @Override
    public final void run() {
        throw new UnsupportedOperationException();
    }
}
