package app.config;

public interface NewInstanceSchema {
    Object newInstance(Object defaultInstance);
}
