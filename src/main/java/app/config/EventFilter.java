package app.config;

public interface EventFilter {
    int getId();
}
