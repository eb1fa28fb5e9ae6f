package textlayout;

import android.graphics.Typeface;

public interface TypefaceController {
    boolean shouldApplyTypeface(Typeface typeface);

    void setPendingFont(boolean pending);
}
