package app.config;

public interface ProviderFlags {
}
