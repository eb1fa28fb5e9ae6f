// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package encoding;

public abstract class Utf8Processor {
    public abstract int partialIsValid(int state, byte[] bytes, int index, int limit);
}
