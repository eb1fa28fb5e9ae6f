/*
 * Holds a message either as encoded bytes or as a parsed ProtoMessage, and fills in the missing
 * form on demand. getBytes serializes the value once and caches the result. ensureValue fills an
 * empty value from a supplied default instance. equals uses both, so fields held in different
 * forms can still be compared.
 */
package app.config;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public class LazyField {
    public volatile ByteString bytes;
    public volatile ProtoMessage value;

    // Initializes the global extension registry when this class loads.
    static {
        ExtensionRegistry.getGlobalInstance();
    }

    /**
     * Cached bytes take priority over the message, and a field with neither reports size 0.
     */
    public final int getSerializedSize() {
        if (bytes != null) {
            return bytes.size();
        }
        if (value != null) {
            return value.serializedSize();
        }
        return 0;
    }

    /**
     * Double-checked on the volatile value: once a value is set, the given instance is ignored and
     * the stored value is returned.
     */
    public final ProtoMessage ensureValue(ProtoMessage value1) {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        value = value1;
                        bytes = ByteString.EMPTY;
                    } catch (InvalidProtocolBufferException e) {
                        value = value1;
                        bytes = ByteString.EMPTY;
                    }
                }
            }
        }
        return value;
    }

    public final ByteString getBytes() {
        if (bytes != null) {
            return bytes;    
        }
        
        synchronized (this) {
            if (bytes != null) {
                return bytes;    
            }
                
            // With no message, the encoding is empty bytes, so an unset field serializes to
            // nothing.
            if (value == null) {
                bytes = ByteString.EMPTY;
            } else {
                bytes = value.toBytes();
            }
            
            return bytes;
        }
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyField)) {
            return false;
        }
        LazyField prevLazyField = (LazyField) obj;
        ProtoMessage value1 = this.value;
        ProtoMessage value2 = prevLazyField.value;

        // When neither side has a parsed message, compare the encodings; getBytes yields empty
        // bytes for a field that has none.
        if (value1 == null
            && value2 == null) {
            return getBytes().equals(prevLazyField.getBytes());
        }

        if (value1 != null
            && value2 != null) {
            return value1.equals(value2);
        }
        // Mixed forms: fill the missing side from the known side's default instance, then compare
        // the messages.
        if (value1 != null) {
            return value1.equals(prevLazyField.ensureValue(value1.defaultInstanceForType()));
        }
        return ensureValue(value2.defaultInstanceForType()).equals(value2);
    }

    @Override
    public int hashCode() {

        // Every field hashes alike, which stays consistent with equals across the byte and message
        // forms.
        return 1;
    }
}
