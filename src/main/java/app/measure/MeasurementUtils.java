package app.measure;

public final class MeasurementUtils {
    public static boolean isHiddenName(String name) {
        return name != null && name.startsWith("_");
    }
}
