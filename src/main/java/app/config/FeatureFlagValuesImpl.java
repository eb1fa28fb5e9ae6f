package app.config;

public final class FeatureFlagValuesImpl implements FeatureFlagValues {
    @Override
    public final boolean enabled() {
        return false;
    }
}
