// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

import java.io.IOException;

public abstract class UnknownFieldSchema {
    public abstract void setToMessage(Object message, Object fields);

    public abstract void writeAsMessageSetTo(Object fields, FieldWriter writer) throws IOException;

    public abstract Object merge(Object destination, Object source);

    public abstract Object newInstance();

    public abstract void addVarint(Object fields, int number, long value);

    public abstract void writeTo(Object fields, FieldWriter writer) throws IOException;

    public abstract int getSerializedSizeAsMessageSet(Object message);

    public abstract void makeImmutable(Object message);

    public abstract int getSerializedSize(Object message);

    public abstract Object getFromMessage(Object message);
}
