/*
 * Singleton supplier of a constant default FlagSet, wrapped by SupplierWrappers; get() returns the
 * wrapped value cast to FlagSet.
 */
package app.config;

public final class FlagSetProvider implements ValueSupplier {
    public static FlagSetProvider INSTANCE = new FlagSetProvider();
    public final ValueSupplier<FlagSet> supplier = SupplierWrappers.wrap(new ConstantSupplier(new DefaultFlagSet()));

    @Override
    public final Object get() {
        return (FlagSet) this.supplier.get();
    }
}
