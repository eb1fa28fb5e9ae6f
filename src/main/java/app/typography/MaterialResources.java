/*
 * Reads color state lists and drawables from styled attribute arrays. When an index holds a
 * resource id, the value is loaded through ContextDrawables from the context, and the array's own
 * getter is used only when that gives nothing. Also compares the configuration's font scale
 * against two thresholds.
 */
package app.typography;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.content.res.AppCompatResources;

public class MaterialResources {

    public static ColorStateList getColorStateList(Context context, TintTypedArray a, int index) {
        if (!a.hasValue(index)) {
            return a.getColorStateList(index);
        } else {
            int resourceId = a.getResourceId(index, 0);
            // A zero id means the value is inline, such as a literal color, so only the array's
            // own getter can read it.
            if (resourceId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }

            // Reached when the resource id is zero or ContextDrawables returns null for it.
            return a.getColorStateList(index);
        }
    }

    public static ColorStateList getColorStateList(Context context, TypedArray a, int index) {
        // With no value at this index there is no resource id to resolve, so the array's getter
        // handles the empty case itself.
        if (!a.hasValue(index)) {
            return a.getColorStateList(index);
        } else {
            int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }

            return a.getColorStateList(index);
        }
    }

    public static Drawable getDrawable(Context context, TypedArray a, int index) {
        if (!a.hasValue(index)) {
            return a.getDrawable(index);
        } else {
            int resourceId = a.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable value = AppCompatResources.getDrawable(context, resourceId);
                if (value != null) {
                    return value;
                }
            }

            return a.getDrawable(index);
        }
    }

    /**
     * The bounds are inclusive: a font scale of exactly 1.3 counts as large and 2.0 as largest,
     * while 1.29 counts as neither.
     */
    public static boolean isFontScaleLarge(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3F;
    }

    public static boolean isFontScaleLargest(Context context) {
        return context.getResources().getConfiguration().fontScale >= 2.0F;
    }
}
