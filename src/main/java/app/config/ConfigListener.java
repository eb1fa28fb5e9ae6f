package app.config;

public interface ConfigListener {
    void onConfigChanged();
}
