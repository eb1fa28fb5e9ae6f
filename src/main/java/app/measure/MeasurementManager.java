package app.measure;

public class MeasurementManager {
    public Host host;

    public static class Host {
        public Config config;
    }

    public interface Config {
        boolean isEnabled(String appId, Object flag);
    }
}
