/*
 * Exposes a shared FeatureFlagValues object through a memoizing supplier built around a constant
 * FeatureFlagValuesImpl.
 */
package app.config;

public final class FlagsSupplier implements ValueSupplier {
    public static FlagsSupplier INSTANCE = new FlagsSupplier();
    public final ValueSupplier<FeatureFlagValues> supplier;

    public FlagsSupplier() { 
        FeatureFlagValuesImpl values = new FeatureFlagValuesImpl();

        ConstantSupplier constantSupplier = new ConstantSupplier(values);
        // ConstantSupplier is Serializable, so wrap returns a SerializableMemoizingSupplier here.
        this.supplier = (SupplierWrappers.wrap((ValueSupplier) constantSupplier));
    }

    public static boolean isFeatureEnabled() {
        ValueSupplier supplier = INSTANCE;
        // Reads through the shared INSTANCE, so every call sees the same wrapped values object.
        return ((FeatureFlagValues) supplier.get()).enabled();
    }

    @Override
    public final Object get() {
        return (FeatureFlagValues) supplier.get();    
    }
}
