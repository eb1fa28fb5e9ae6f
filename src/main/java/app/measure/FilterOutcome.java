package app.measure;

public abstract class FilterOutcome {
    public Boolean primaryFlag;
    public Boolean secondaryFlag;
    public Long timestamp;
    public Long repeatedTimestamp;
}
