/*
 * Reads a boolean configuration flag, default true, that is created once in the static initializer
 * under a fixed package namespace.
 */
package app.config;

public final class BundleTimestampFlag implements BooleanFlag {
    public static final ConfigFlag<Boolean> flag;

    static {
        flag = new FlagFactory(FlagNamespace.forPackage("com.google.android.gms.measurement")).createBoolean("measurement.sampling.calculate_bundle_timestamp_before_sampling", true);
    }

    @Override
    public final boolean get() {
        // Unboxes the flag's current value on every call rather than caching it here.
        return flag.get().booleanValue();
    }
}
