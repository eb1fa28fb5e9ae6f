// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

public final class DefaultFlagSet implements FlagSet {
    @Override
    public final boolean isEnabledA() {
        return false;
    }

    @Override
    public final boolean isEnabledB() {
        return false;
    }

    @Override
    public final boolean isEnabledC() {
        return false;
    }

    @Override
    public final boolean isEnabledD() {
        return false;
    }

    @Override
    public final boolean isEnabledE() {
        return false;
    }
}
