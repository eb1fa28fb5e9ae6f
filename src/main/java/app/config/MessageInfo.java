package app.config;

public interface MessageInfo {
    boolean isMessageSetWireFormat();

    int getSyntax();

    ProtoMessage getDefaultInstance();
}
