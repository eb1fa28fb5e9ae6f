// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

public final class DefaultMessageInfoFactory implements MessageInfoFactory {
    public final MessageInfoFactory factory = messageType -> (MessageInfo) LiteMessage.defaultInstances.get(messageType).dynamicMethod(3, null, null);

    @Override
    public final MessageInfo messageInfoFor(Class<?> messageType) {
        return factory.messageInfoFor(messageType);
    }
}
