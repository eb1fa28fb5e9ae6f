/*
 * Provides one shared instance, created at class load with an empty stack trace.
 */
package app.zxing.writer;

public final class NotFoundWriterException extends StacklessException {
    public static final NotFoundWriterException instance;

    static {
        instance = new NotFoundWriterException();
        instance.setStackTrace(StacklessException.emptyStackTrace);
    }
}
