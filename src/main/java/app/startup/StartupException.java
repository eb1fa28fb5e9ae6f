/*
 * Unchecked exception that AppInitializer throws to wrap class loading, construction, cycle and
 * create failures.
 */
package app.startup;

public class StartupException extends RuntimeException {

    public StartupException() {
        super();
    }

    public StartupException(String message) {
        super(message);
    }

    public StartupException(Throwable throwable) {
        super(throwable);
    }
}
