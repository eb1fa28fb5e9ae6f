/*
 * Encodes contents into a BitMatrix by choosing the zxing writer that matches the requested
 * barcode format and passing it the same arguments. Formats with no matching case are rejected
 * with an IllegalArgumentException.
 */
package app.zxing.writer;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;

import java.util.Map;

import com.google.zxing.pdf417.PDF417Writer;

import com.google.zxing.qrcode.QRCodeWriter;

public final class BarcodeWriter implements Writer {
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
            Map<EncodeHintType, ?> hints) throws WriterException {

        // Fully qualified because this package's own Writer interface shadows the zxing name.
        com.google.zxing.Writer writer;
        // the writer is picked by the format's declaration position
        switch (format.ordinal()) {
            // Because ordinal() is used, reordering the BarcodeFormat constants would send formats
            // to the wrong writer, and a null format throws a NullPointerException here.
            case 0:
                writer = new AztecWriter();
                break;
            case 1:
                writer = new CodaBarWriter();
                break;
            case 2:
                writer = new Code39Writer();
                break;
            case 3:
                writer = new Code93Writer();
                break;
            case 4:
                writer = new Code128Writer();
                break;
            case 5:
                writer = new DataMatrixWriter();
                break;
            case 6:
                writer = new EAN8Writer();
                break;
            case 7:
                writer = new EAN13Writer();
                break;
            case 8:
                writer = new ITFWriter();
                break;
            // Ordinal 9 has no case, so it falls through to the default and throws.
            case 10:
                writer = new PDF417Writer();
                break;
            case 11:
                writer = new QRCodeWriter();
                break;
            // Ordinals 12 and 13 likewise have no case and fall through to the default.
            case 14:
                writer = new UPCAWriter();
                break;
            case 15:
                writer = new UPCEWriter();
                break;
            // Also reached by any ordinal above 15.
            default:
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
        // The selected writer gets the format, size and hints unchanged, and any WriterException
        // it throws propagates to the caller.
        return writer.encode(contents, format, width, height, hints);
    }
}
