/*
 * Exposes ProviderFlags through a memoizing supplier built around a constant ProviderFlagsImpl,
 * shared as INSTANCE.
 */
package app.config;

public final class ProviderSupplier implements ValueSupplier {
    public static ProviderSupplier INSTANCE = new ProviderSupplier();
    public final ValueSupplier<ProviderFlags> supplier;

    public ProviderSupplier() {

        ProviderFlagsImpl flags = new ProviderFlagsImpl();
        ConstantSupplier constantSupplier = new ConstantSupplier(flags);
        // The constant supplier is Serializable, so this becomes a SerializableMemoizingSupplier.
        this.supplier = (SupplierWrappers.wrap((ValueSupplier) constantSupplier));
    }


    @Override
    public final Object get() {
        return (ProviderFlags) supplier.get();
    }
}
