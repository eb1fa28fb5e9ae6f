/*
 * Applies the system font weight adjustment to a typeface. From API 31, a defined, non-zero
 * adjustment is added to the typeface's weight and a new typeface keeps the italic flag. Otherwise
 * it returns null, meaning the typeface is used unchanged.
 */
package app.typography;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;

import androidx.core.math.MathUtils;

public class FontWeightUtils {

    public static Typeface createWeightAdjustedTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31) {
            int weightAdjustment = configuration.fontWeightAdjustment;
            if (weightAdjustment != android.content.res.Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED && weightAdjustment != 0) {
                // For example, weight 400 with an adjustment of 300 gives 700.
                int weight = typeface.getWeight() + configuration.fontWeightAdjustment;
                return Typeface.create(typeface, MathUtils.clamp(weight, 1, 1000), typeface.isItalic());
            }
        }
        return null;
    }
}
