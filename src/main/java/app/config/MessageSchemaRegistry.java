/*
 * Builds and caches one Schema per message class in a concurrent map shared across threads.
 * getSchema checks the cache first. On a miss it checks that the class is a supported message type
 * and gets its layout from the message info factory. It then picks schema parts by wire format, by
 * lite or full runtime, and by syntax.
 */
package app.config;

import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class MessageSchemaRegistry {
    public static final MessageSchemaRegistry defaultInstance = new MessageSchemaRegistry();
    public final ConcurrentMap<Class<?>, Schema<?>> schemas = new ConcurrentHashMap();
    public final MessageInfoFactory factory = new DefaultMessageInfoFactory();

    public MessageSchemaRegistry() {
    }

    @SuppressWarnings("unchecked")
    public final <T> Schema<T> getSchemaFor(T t) {
        // The runtime class is used, so an instance of a subclass gets that subclass's schema, not
        // the declared type's.
        return getSchema((Class<T>) t.getClass());
    }

    @SuppressWarnings("unchecked")
    public final <T> Schema<T> getSchema(Class<T> cls) {
        Charset charset = ProtoInternal.UTF_8;
        // A null class fails here with a message naming messageType, before any cache lookup.
        Objects.requireNonNull(cls, "messageType");
        Schema<T> schema = (Schema) this.schemas.get(cls);
        if (schema == null) {
            DefaultMessageInfoFactory infoFactory = (DefaultMessageInfoFactory) this.factory;
            // A non-lite class must extend the generated message base when that base is present at
            // runtime; if the base is absent the check is skipped.
            if (!LiteMessage.class.isAssignableFrom(cls)) {
                Class generatedClass = SchemaSupport.GENERATED_MESSAGE_CLASS;
                if (generatedClass != null && !generatedClass.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            MessageInfo messageInfo = infoFactory.factory.messageInfoFor(cls);
            // Message-set wire format gets a MessageSetSchema built around the default instance,
            // with lite or full handling of unknown fields and extensions.
            if (messageInfo.isMessageSetWireFormat()) {
                if (LiteMessage.class.isAssignableFrom(cls)) {
                    schema = new MessageSetSchema(SchemaSupport.LITE_UNKNOWN_FIELDS, ExtensionSchemas.LITE, messageInfo.getDefaultInstance());
                } else {
                    ExtensionSchema fullExtensions = ExtensionSchemas.FULL;
                    // The full extension schema can be absent at runtime, and then no full
                    // message-set class can get a schema.
                    if (fullExtensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    schema = new MessageSetSchema(SchemaSupport.FULL_UNKNOWN_FIELDS, fullExtensions, messageInfo.getDefaultInstance());
                }
            } else if (LiteMessage.class.isAssignableFrom(cls)) {
                // For lite classes, syntax 1 gets the lite extension schema and any other syntax
                // gets none.
                if (messageInfo.getSyntax() == 1) {
                    NewInstanceSchema instanceSchema = NewInstanceSchemas.LITE;
                    ListFieldSchema listSchema = ListFieldSchema.LITE;
                    UnknownFieldSchema unknownFields = SchemaSupport.LITE_UNKNOWN_FIELDS;
                    ExtensionSchema extensions = ExtensionSchemas.LITE;
                    schema = MessageSchema.newSchema(messageInfo, instanceSchema, listSchema, unknownFields, extensions, MapFieldSchemas.LITE);
                } else {
                    NewInstanceSchema instanceSchema = NewInstanceSchemas.LITE;
                    ListFieldSchema listSchema = ListFieldSchema.LITE;
                    UnknownFieldSchema unknownFields = SchemaSupport.LITE_UNKNOWN_FIELDS;
                    schema = MessageSchema.newSchema(messageInfo, instanceSchema, listSchema, unknownFields, (ExtensionSchema) null, MapFieldSchemas.LITE);
                }
            } else if (messageInfo.getSyntax() == 1) {
                NewInstanceSchema instanceSchema = NewInstanceSchemas.FULL;
                ListFieldSchema listSchema = ListFieldSchema.FULL;
                UnknownFieldSchema unknownFields = SchemaSupport.FULL_UNKNOWN_FIELDS;
                ExtensionSchema extensions = ExtensionSchemas.FULL;
                if (extensions == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                schema = MessageSchema.newSchema(messageInfo, instanceSchema, listSchema, unknownFields, extensions, MapFieldSchemas.FULL);
            } else {
                // Full classes with any syntax other than 1 use the basic unknown-field schema and
                // no extensions.
                schema = MessageSchema.newSchema(messageInfo, NewInstanceSchemas.FULL, ListFieldSchema.FULL, SchemaSupport.BASIC_UNKNOWN_FIELDS, (ExtensionSchema) null, MapFieldSchemas.FULL);
            }
            // If another thread stored a schema for this class first, that one is returned and
            // this one is discarded, so every caller sees the same instance.
            Schema<T> putIfAbsent = (Schema<T>) this.schemas.putIfAbsent(cls, schema);
            return putIfAbsent != null ? putIfAbsent : schema;
        }
        return schema;
    }
}
