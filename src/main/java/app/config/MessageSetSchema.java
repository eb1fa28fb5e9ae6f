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
