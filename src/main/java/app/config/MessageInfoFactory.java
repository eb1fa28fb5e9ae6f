package app.config;

public interface MessageInfoFactory {
    MessageInfo messageInfoFor(Class<?> messageType);
}
