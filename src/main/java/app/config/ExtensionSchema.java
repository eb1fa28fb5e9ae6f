/*
 * Abstract operations a message runtime needs for extension fields: sizing and writing a single
 * extension entry, parsing one by field number against a registry, checking a prototype for
 * extensions, and getting or freezing the FieldSet that holds a message's extensions.
 */
package app.config;

import java.util.Map;

public abstract class ExtensionSchema<T extends FieldDescriptor<T>> {
    public abstract int getSerializedSize(Map.Entry<?, ?> extension);

    public abstract FieldSet<T> getExtension(Object message);

    public abstract Object parseExtension(ExtensionRegistry extensionRegistry, ProtoMessage defaultInstance, int number);

    public abstract void serializeExtension(FieldWriter writer, Map.Entry<?, ?> extension);

    public abstract boolean hasExtensions(ProtoMessage prototype);

    public abstract FieldSet<T> getMutableExtension(Object message);

    public abstract void makeImmutable(Object message);
}
