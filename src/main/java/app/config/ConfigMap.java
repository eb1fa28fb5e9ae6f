/*
 * Holder for a nullable map from string keys to string-to-string maps.
 */
package app.config;

import java.util.Map;

import javax.annotation.Nullable;

public final class ConfigMap {
    @Nullable
    public final Map<String, Map<String, String>> configs;

    public ConfigMap(@Nullable Map<String, Map<String, String>> map) {
        this.configs = map;
    }
}
