// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

import com.google.protobuf.ByteString;

public interface ProtoMessage {
    int serializedSize();

    ByteString toBytes();

    ProtoMessage defaultInstanceForType();

    Builder<?, ?> toBuilder();

    class Builder<M extends LiteMessage<M, B>, B extends Builder<M, B>> {
        public M instance;
        public boolean isBuilt;

        @SuppressWarnings("unchecked")
        public Builder(M defaultInstance) {
            this.instance = (M) defaultInstance.dynamicMethod(4, null, null);
        }

        public final void copyOnWrite() {
            if (isBuilt) {
                instance = instance.copy();
                isBuilt = false;
            }
        }

        public final M build() {
            isBuilt = true;
            return instance;
        }
    }
}
