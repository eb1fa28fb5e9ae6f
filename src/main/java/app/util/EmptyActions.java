package app.util;

import app.function.ActionCallback;

public final class EmptyActions {
    public static final ActionCallback emptyAction = new EmptyAction();
    public static final Runnable emptyRunnable = new EmptyRunnable();

    public static final class EmptyAction implements ActionCallback {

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
