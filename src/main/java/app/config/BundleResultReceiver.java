// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class BundleResultReceiver extends BundleReceiverStub {
    public final AtomicReference<Bundle> result = new AtomicReference<>();
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onResult(Bundle bundle) {
        result.set(bundle);
        latch.countDown();
    }
}
