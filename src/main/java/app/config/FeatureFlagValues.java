// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

public interface FeatureFlagValues {
    boolean enabled();
}
