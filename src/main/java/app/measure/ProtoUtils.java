// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.measure;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public final class ProtoUtils {
    public static List<Long> bitSetToLongs(BitSet bitSet) {
        int length = (bitSet.length() + 63) / 64;
        ArrayList<Long> longs = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            long value = 0;
            for (int j = 0; j < 64; j++) {
                int index = i * 64 + j;
                if (index >= bitSet.length()) {
                    break;
                }
                if (bitSet.get(index)) {
                    value |= 1L << j;
                }
            }
            longs.add(value);
        }
        return longs;
    }
}
