/*
 * Registry of extension info keyed by a containing object and a field number. There are two shared
 * registries. EMPTY is built once in the static initializer over an immutable empty map.
 * globalInstance is set to EMPTY by getGlobalInstance on its first call, using double-checked
 * locking.
 */
package app.config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ExtensionRegistry {

    public static final ExtensionRegistry EMPTY;
    public static volatile ExtensionRegistry globalInstance;
    public static volatile ExtensionRegistry globalInstanceLite;

    public final Map<ObjectIntKey, LiteMessage.ExtensionInfo<?, ?>> extensionsByKey;

    public static final class ObjectIntKey {
        public final Object object;
        public final int number;

        public ObjectIntKey(Object object, int number) {
            this.object = object;
            this.number = number;
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof ObjectIntKey)) {
                return false;
            }
            ObjectIntKey objectIntKey = (ObjectIntKey) obj;
            // Keys compare the object by identity rather than equals, so two equal but distinct
            // objects give different keys.
            return object == objectIntKey.object && number == objectIntKey.number;
        }

        @Override
        public final int hashCode() {
            // Uses the identity hash to match the identity comparison in equals; for example,
            // identity hash 2 and number 5 give 131075.
            return System.identityHashCode(object) * 65535 + number;
        }
    }

    public ExtensionRegistry() {
        extensionsByKey = new HashMap<ObjectIntKey, LiteMessage.ExtensionInfo<?, ?>>();
    }

    public ExtensionRegistry(boolean empty) {
        // The flag is ignored; every call with it yields a registry backed by an immutable empty
        // map.
        extensionsByKey = Collections.emptyMap();
    }

    static {
        try {
            // Probes for the full protobuf runtime class; a missing class is ignored, and the
            // result is not used here.
            Class.forName("com.google.protobuf.Extension");
        } catch (ClassNotFoundException ignored) {
        }

        EMPTY = new ExtensionRegistry(true);
    }

    public static ExtensionRegistry getGlobalInstance() {
        ExtensionRegistry result = globalInstance;
        if (result == null) {
            synchronized (ExtensionRegistry.class) {
                result = globalInstance;
                if (result == null) {
                    result = EMPTY;
                    globalInstance = result;
                }
            }
        }
        return result;
    }
}
