package app.config;

public final class UnsafeUtf8Processor extends SafeUtf8Processor {
}
