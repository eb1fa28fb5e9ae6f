package app.config;

public final class FieldSet<T extends FieldDescriptor<T>> {
}
