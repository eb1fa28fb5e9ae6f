/*
 * Singleton supplier of a constant default FeatureFlag, wrapped by SupplierWrappers, with a static
 * shortcut for its enabled state.
 */
package app.config;

public final class FlagProvider implements ValueSupplier {
    public static FlagProvider INSTANCE = new FlagProvider();
    public final ValueSupplier<FeatureFlag> supplier = SupplierWrappers.wrap(new ConstantSupplier(new DefaultFeatureFlag()));

    /**
     * INSTANCE is a non-final static, so this reads whichever provider is assigned at the moment
     * of the call.
     */
    public static boolean isEnabled() {
        return ((FeatureFlag) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return (FeatureFlag) this.supplier.get();
    }
}
