package app.measure;

import app.config.ConfigFlag;

public final class FeatureFlags {
    public static ConfigFlag<Boolean> timestampMergeFlag;
}
