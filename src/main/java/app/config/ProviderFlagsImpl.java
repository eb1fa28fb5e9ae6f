package app.config;

public final class ProviderFlagsImpl implements ProviderFlags {
}
