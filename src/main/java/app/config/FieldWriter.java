// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

import com.google.protobuf.ByteString;

public interface FieldWriter {
    void writeInt64(int fieldNumber, long value);

    void writeFixed32(int fieldNumber, int value);

    void writeFixed64(int fieldNumber, long value);

    void writeBytes(int fieldNumber, ByteString value);

    void writeStartGroup(int fieldNumber);

    void writeEndGroup(int fieldNumber);
}
