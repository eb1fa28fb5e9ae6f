// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.measure;

import java.util.List;
import java.util.concurrent.Callable;

public final class UserAttributesQuery implements Callable<List<UserAttribute>> {
    public final MeasurementServiceImpl service;
    public final AppMetadata metadata;

    public UserAttributesQuery(MeasurementServiceImpl service, AppMetadata metadata) {
        this.service = service;
        this.metadata = metadata;
    }

    @Override
    public final List<UserAttribute> call() {
        throw new UnsupportedOperationException();
    }
}
