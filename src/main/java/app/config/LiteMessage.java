// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

import com.google.protobuf.ByteString;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base for the message classes here. Each subclass answers dynamicMethod code 4 with a new empty
 * instance, code 5 with a new Builder and code 6 with its shared DEFAULT_INSTANCE, and the methods
 * below reach those objects only through these codes.
 */
@SuppressWarnings("unchecked")
public abstract class LiteMessage<M extends LiteMessage<M, B>, B extends ProtoMessage.Builder<M, B>> implements ProtoMessage, Cloneable {
    /**
     * Keyed by message class. A second put for the same class replaces the earlier default.
     */
    public static final Map<Class<?>, LiteMessage<?, ?>> defaultInstances = new ConcurrentHashMap<>();
    public UnknownFields unknownFields = UnknownFields.DEFAULT;

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public static <T extends LiteMessage<?, ?>> void registerDefaultInstance(Class<T> clazz, T defaultInstance) {
        defaultInstances.put(clazz, defaultInstance);
    }

    public static <E> ProtoList<E> mutableCopy(ProtoList<E> list) {
        int size = list.size();
        // The new capacity is twice the current size, so the add or addAll that follows has room;
        // an empty list gets 10, and 3 elements give capacity 6.
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public final B createBuilder() {
        return (B) dynamicMethod(5, null, null);
    }

    public final M copy() {
        try {
            // LiteMessage implements Cloneable, so Object.clone makes a shallow copy that shares
            // lists and nested messages with this one; the catch is not expected to run.
            return (M) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final ProtoMessage defaultInstanceForType() {
        return (ProtoMessage) dynamicMethod(6, null, null);
    }

    @Override
    public final B toBuilder() {
        B builder = createBuilder();
        // Swaps the builder's fresh empty instance for a copy of this message, so field writes
        // made through the builder land on the copy.
        builder.instance = copy();
        return builder;
    }

    @Override
    public int serializedSize() {
        throw new UnsupportedOperationException();
    }

    @Override
    public ByteString toBytes() {
        throw new UnsupportedOperationException();
    }

    public static final class DefaultParser<T> implements MessageParser<T> {
        public final T defaultInstance;

        public DefaultParser(T defaultInstance) {
            this.defaultInstance = defaultInstance;
        }
    }

    public static final class ExtensionInfo<C, T> {
    }
}
