package app.config;

public final class ConfigRule {
}
