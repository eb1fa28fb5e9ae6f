package encoding;

public abstract class Utf8Processor {
    public abstract int partialIsValid(int state, byte[] bytes, int index, int limit);
}
