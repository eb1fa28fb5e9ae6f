/*
 * Holds the paints, path and color values used to draw shadows. setShadowColor derives three
 * translucent versions of one color and gives the strongest to the edge shadow paint.
 */
package app.ui.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public class ShadowRenderer {
    /**
     * Each color array pairs with the stops array of the same length, and the color arrays start
     * zero-filled.
     */
    public static final int[] colors3 = new int[3];
    public static final float[] positions3 = {0.0f, 0.5f, 1.0f};
    public static final int[] colors4 = new int[4];
    public static final float[] positions4 = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Paint cornerPaint;
    public final Paint edgePaint;
    public final Path shadowPath = new Path();
    public Paint cornerShadowPaint = new Paint();
    public final Paint edgeShadowPaint = new Paint();
    /**
     * Despite their names, these three fields hold whole ARGB colors, not bare alpha values.
     */
    public int keyShadowAlpha;
    public int ambientShadowAlpha;
    public int spotShadowAlpha;

    public ShadowRenderer() {
        // This call can run first because it only uses edgeShadowPaint, whose field initializer
        // runs before the constructor body.
        setShadowColor(-16777216);
        this.cornerShadowPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG.
        this.cornerPaint = new Paint(4);
        this.cornerPaint.setStyle(Paint.Style.FILL);
        // cornerPaint is copied only after its style is set, so edgePaint gets the same flags and
        // the FILL style.
        this.edgePaint = new Paint(this.cornerPaint);
    }

    public void setShadowColor(int color) {
        // Only the alpha channel is replaced, with 68, 20 and 0 out of 255, and the color's RGB is
        // kept.
        this.keyShadowAlpha = ColorUtils.setAlphaComponent(color, 68);
        this.ambientShadowAlpha = ColorUtils.setAlphaComponent(color, 20);
        this.spotShadowAlpha = ColorUtils.setAlphaComponent(color, 0);
        this.edgeShadowPaint.setColor(this.keyShadowAlpha);
    }
}
