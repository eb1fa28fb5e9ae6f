package app.zxing.writer;

import e.s_2;

import i6.j_2;
import i6.k_2;
import i6.l_2;

import java.util.Map;

import o1.p_2;

import app.util.DateFormatter;

public final class BarcodeWriter implements Writer {
    @Override
    public f6.b_2 encode(String contents, BarcodeFormat format, int width, int height,
            Map<EncodeHintType, ?> hints) throws WriterFailure {

        Writer writer;
        // the writer is picked by the format's declaration position
        switch (format.ordinal()) {
            case 0:
                writer = new p_2(2);
                break;
            case 1:
                writer = new i6.b_2();
                break;
            case 2:
                writer = new i6.f_2();
                break;
            case 3:
                writer = new i6.h_2();
                break;
            case 4:
                writer = new i6.d_2();
                break;
            case 5:
                writer = new DateFormatter(2);
                break;
            case 6:
                writer = new k_2();
                break;
            case 7:
                writer = new j_2(0);
                break;
            case 8:
                writer = new l_2();
                break;
            case 10:
                writer = new n1.a_2(7);
                break;
            case 11:
                writer = new e5.e_2(3);
                break;
            case 14:
                writer = new s_2(15);
                break;
            case 15:
                writer = new j_2(1);
                break;
            default:
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
        return writer.encode(contents, format, width, height, hints);
    }
}
