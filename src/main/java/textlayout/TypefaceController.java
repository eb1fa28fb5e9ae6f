// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package textlayout;

import android.graphics.Typeface;

public interface TypefaceController {
    boolean shouldApplyTypeface(Typeface typeface);

    void setPendingFont(boolean pending);
}
