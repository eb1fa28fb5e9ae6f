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
