/*
 * Reads how far a photo must be turned to stand upright, from its EXIF orientation.
 */
package ui.dialog;

import android.content.Context;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class ExifHelper {

    /** Returns 90, 180 or 270 degrees, or 0 when the photo needs no turn. */
    public int getRotationAngle(Uri uri, Context context) throws IOException {
        InputStream input = context.getContentResolver().openInputStream(uri);
        try {
            ExifInterface exif = new ExifInterface(input);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } finally {
            input.close();
        }
    }
}
