package app.config;

public final class DefaultFaFlags implements FaFlags {
}
