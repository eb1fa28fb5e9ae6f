// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

public final class RawMessageInfo implements MessageInfo {
    public final ProtoMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        return (info.charAt(0) & 2) == 2;
    }

    @Override
    public final int getSyntax() {
        return (info.charAt(0) & 1) == 1 ? 1 : 2;
    }

    @Override
    public final ProtoMessage getDefaultInstance() {
        return defaultInstance;
    }
}
