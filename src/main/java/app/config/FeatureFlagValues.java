package app.config;

public interface FeatureFlagValues {
    boolean enabled();
}
