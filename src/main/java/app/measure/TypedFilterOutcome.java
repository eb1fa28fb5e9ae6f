package app.measure;

public final class TypedFilterOutcome extends FilterOutcome {
    public int kind;
    public Object filter;
}
