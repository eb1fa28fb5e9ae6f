package app.measure;

public final class UserAttribute {
    public String name;
}
