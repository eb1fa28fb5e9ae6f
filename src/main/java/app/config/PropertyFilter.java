package app.config;

public interface PropertyFilter {
    int getId();
}
