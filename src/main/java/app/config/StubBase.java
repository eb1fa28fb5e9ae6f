/*
 * Abstract binder stub base that passes null to its superclass and exposes a FLAGS constant of 0.
 */
package app.config;

public abstract class StubBase extends BinderStub implements RemoteInterface {
    public static final int FLAGS;

    static {
        FLAGS = 0;
    }

    protected StubBase() {
        super(null);
    }
}
