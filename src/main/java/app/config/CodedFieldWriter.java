package app.config;

public interface CodedFieldWriter extends FieldWriter {
    void writeMessageSetItem(int fieldNumber, Object value);
}
