package app.config;

public final class DefaultMessageInfoFactory implements MessageInfoFactory {
    public final MessageInfoFactory factory = messageType -> (MessageInfo) LiteMessage.defaultInstances.get(messageType).dynamicMethod(3, null, null);

    @Override
    public final MessageInfo messageInfoFor(Class<?> messageType) {
        return factory.messageInfoFor(messageType);
    }
}
