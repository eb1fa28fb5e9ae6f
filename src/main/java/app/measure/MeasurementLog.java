// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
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
