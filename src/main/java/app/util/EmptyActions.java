/*
 * Shared no-op RxJava Action and Runnable instances for callers that need a callback but have
 * nothing to run. Each one returns its own name from toString so it reads clearly in logs.
 */
package app.util;

import io.reactivex.functions.Action;

public final class EmptyActions {
    public static final Action emptyAction = new EmptyAction();
    public static final Runnable emptyRunnable = new EmptyRunnable();

    public static final class EmptyAction implements Action {

        @Override
        public void run() {
        }
        @Override
        public String toString() {
            return "EmptyAction";
        }
    }

    public static final class EmptyRunnable implements Runnable {

        @Override
        public void run() {
        }

        @Override
        public String toString() {
            return "EmptyRunnable";
        }
    }
}
