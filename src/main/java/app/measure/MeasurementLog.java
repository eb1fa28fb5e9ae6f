package app.measure;

public class MeasurementLog {
    public Channel error;

    public interface Channel {
        void logPair(String message, Object first, Object second);

        void logTriple(String message, Object first, Object second, Object third);
    }

    public static Object formatId(String appId) {
        return appId;
    }
}
