package tags;

public final class Marker {
}
