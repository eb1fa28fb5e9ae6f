/*
 * Reads and replaces a Drawable held by the implementer.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public interface DrawableSource {
    Drawable getDrawable();
    void setDrawable(Drawable drawable);
}
