/*
 * Base for exceptions that never record a stack trace, since fillInStackTrace returns null.
 */
package app.zxing.writer;

public abstract class StacklessException extends Exception {
    /**
     * True when the surefire.test.class.path system property is set.
     */
    public static final boolean testRun = System.getProperty("surefire.test.class.path") != null;
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
