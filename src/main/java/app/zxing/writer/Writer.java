/*
 * Contract for encoding contents into a BitMatrix of a given format, width and height, with
 * optional hints; BarcodeWriter implements it.
 */
package app.zxing.writer;

import java.util.Map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public interface Writer {
    BitMatrix encode(
            String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints)
            throws WriterException;
}
