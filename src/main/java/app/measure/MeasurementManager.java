// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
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
