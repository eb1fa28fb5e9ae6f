// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

/**
 * Only stores the message description and the helper schemas for new instances, list fields,
 * unknown fields, extensions and map fields; it holds no logic of its own.
 */
public final class MessageSchema<T> implements Schema<T> {
    public final MessageInfo messageInfo;
    public final NewInstanceSchema newInstanceSchema;
    public final ListFieldSchema listFieldSchema;
    public final UnknownFieldSchema unknownFieldSchema;
    public final ExtensionSchema<?> extensionSchema;
    public final Object mapFieldSchema;

    public MessageSchema(MessageInfo messageInfo, NewInstanceSchema newInstanceSchema, ListFieldSchema listFieldSchema,
            UnknownFieldSchema unknownFieldSchema, ExtensionSchema<?> extensionSchema, Object mapFieldSchema) {
        this.messageInfo = messageInfo;
        this.newInstanceSchema = newInstanceSchema;
        this.listFieldSchema = listFieldSchema;
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.mapFieldSchema = mapFieldSchema;
    }

    /**
     * Passes its arguments straight to the constructor in the same order. mapFieldSchema is typed
     * Object, so any value is accepted, including the null MapFieldSchemas constants.
     */
    public static <T> MessageSchema<T> newSchema(MessageInfo messageInfo, NewInstanceSchema newInstanceSchema, ListFieldSchema listFieldSchema,
            UnknownFieldSchema unknownFieldSchema, ExtensionSchema<?> extensionSchema, Object mapFieldSchema) {
        return new MessageSchema<>(messageInfo, newInstanceSchema, listFieldSchema, unknownFieldSchema, extensionSchema, mapFieldSchema);
    }
}
