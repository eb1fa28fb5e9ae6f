/*
 * Singleton supplier of a constant default FaFlags, wrapped by SupplierWrappers; get() returns the
 * wrapped value cast to FaFlags.
 */
package app.config;

public final class FaSupplier implements ValueSupplier {
    public static FaSupplier INSTANCE = new FaSupplier();
    public final ValueSupplier<FaFlags> supplier = SupplierWrappers.wrap(new ConstantSupplier(new DefaultFaFlags()));

    @Override
    public final Object get() {
        return (FaFlags) this.supplier.get();
    }
}
