/*
 * Captures a generic type at runtime, either from the type argument of an anonymous subclass or
 * from an explicit Type. The type is canonicalized once, and its raw class and hash are cached.
 * Equality and hashing use only the canonical type, so two tokens built either way for the same
 * type are equal.
 */
package app.typetoken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public class TypeToken<T> {

    public final Class<? super T> rawType;
    public final Type runtimeType;
    public final int hash;

    /**
     * Meant for anonymous subclasses such as new TypeToken<List<String>>() {}. A direct subclass
     * without a type argument has a plain Class superclass and throws.
     */
    public TypeToken() {
        final Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }

        this.runtimeType = $Gson$Types.canonicalize(((ParameterizedType)superclass).getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.runtimeType);
        // The hash is computed once from the canonical type, matching equals, which also compares
        // canonical types.
        this.hash = this.runtimeType.hashCode();
    }

    public TypeToken(Type type) {
        Type runtimeType = Objects.requireNonNull(type);
        this.runtimeType = $Gson$Types.canonicalize(runtimeType);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.runtimeType);
        this.hash = this.runtimeType.hashCode();
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof TypeToken && $Gson$Types.equals(this.runtimeType, ((TypeToken<?>)o).runtimeType);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.runtimeType);
    }
}
