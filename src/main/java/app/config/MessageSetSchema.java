// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

public final class MessageSetSchema<T> implements Schema<T> {
    public final UnknownFieldSchema unknownFieldSchema;
    public final ExtensionSchema<?> extensionSchema;
    public final ProtoMessage defaultInstance;

    public MessageSetSchema(UnknownFieldSchema unknownFieldSchema, ExtensionSchema<?> extensionSchema, ProtoMessage defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }
}
