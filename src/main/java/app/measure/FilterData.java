package app.measure;

public final class FilterData {
}
