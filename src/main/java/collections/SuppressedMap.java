// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package collections;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.WeakHashMap;

public final class SuppressedMap {
    public final Map<Throwable, List<Throwable>> map = Collections.synchronizedMap(new WeakHashMap<>());

    public SuppressedMap(int kind) {
    }

    public final List<Throwable> getOrCreate(Throwable th) {
        return map.computeIfAbsent(th, key -> new Vector<>(2));
    }
}
