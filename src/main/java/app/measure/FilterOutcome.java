// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.measure;

public abstract class FilterOutcome {
    public Boolean primaryFlag;
    public Boolean secondaryFlag;
    public Long timestamp;
    public Long repeatedTimestamp;
}
