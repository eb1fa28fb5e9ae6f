/*
 * Client task that asks the measurement service for the app id and sends the answer to the given
 * receiver.
 */
package app.config;

public final class GmpAppIdTask extends MeasurementClient.Task {
    public final MeasurementClient client;
    public final BundleResultReceiver receiver;

    public GmpAppIdTask(MeasurementClient client, BundleResultReceiver receiver) {
        client.super(true);
        this.client = client;
        this.receiver = receiver;
    }

    @Override
    public final void onFailure() {
        this.receiver.onResult(null);
    }

    @Override
    public final void execute() {
        this.client.measurementService.getGmpAppId(this.receiver);
    }
}
