package app.config;

import java.io.Serializable;
import java.util.Arrays;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Supplier that returns the value given at construction, with value-based equality, hashing and a
 * Suppliers.ofInstance(...) text form.
 */
public final class ConstantSupplier<T> implements ValueSupplier<T>, Serializable {

    @NullableDecl
    public final T instance;


    public ConstantSupplier(@NullableDecl T t) {
        this.instance = t;
    }

    @Override
    public final T get() {
        return instance;
    }

    @Override
    public final boolean equals(@NullableDecl Object obj) {
        if (obj instanceof ConstantSupplier) {
            ConstantSupplier<?> constantSupplier = (ConstantSupplier<?>) obj;
            T t = instance;
            Object otherInstance = constantSupplier.instance;

            // Null-safe: two suppliers holding null are equal, and identical references match
            // without calling equals.
            return t == otherInstance || t != null && t.equals(otherInstance);
        }
        return false;
    }

    @Override
    public final int hashCode() {

        // Hashes a one-element array, so a null instance hashes to 31 and any other value to 31
        // plus its own hash.
        return Arrays.hashCode(
               new Object[]{instance});
    }

    @Override
    public final String toString() {
        String text = String.valueOf(instance);

        // 22 is the length of the fixed text around the value; for "abc" the capacity is 25 and
        // the result is Suppliers.ofInstance(abc).
        StringBuilder builder = new StringBuilder(22 + text.length());
        builder.append("Suppliers.ofInstance(").append(text).append(")");

        return builder.toString();
    }
}
