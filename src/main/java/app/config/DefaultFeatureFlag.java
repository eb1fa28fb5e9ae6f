package app.config;

public final class DefaultFeatureFlag implements FeatureFlag {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
