package app.zxing.writer;

import java.util.Map;

public interface Writer {
    f6.b_2 encode(
            String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints)
            throws WriterFailure;
}
