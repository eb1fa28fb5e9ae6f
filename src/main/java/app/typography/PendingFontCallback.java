/*
 * Turns a font load result into a pending-font update on a host's TypefaceController. Both
 * outcomes go through applyFont: success passes the loaded typeface, failure passes the typeface
 * captured at construction. Setting cancelled stops any later result from reaching the controller.
 */
package app.typography;

import android.graphics.Typeface;

import com.google.android.material.resources.TextAppearanceFontCallback;
import textlayout.TypefaceController;
import textlayout.TypefaceTarget;

public final class PendingFontCallback extends TextAppearanceFontCallback {
    public boolean cancelled;
    public final Host target;
    public final Typeface typeface;

    public interface Host {
    }

    public PendingFontCallback(Host target, Typeface typeface) {
        super();
        this.typeface = typeface;
        this.target = target;
    }

    public final void applyFont(Typeface typeface) {
        if (!cancelled) {
            // The host must also be a TypefaceTarget, or the cast below throws ClassCastException.
            final Host field = this.target;
            final TypefaceController controller = ((TypefaceTarget) field).controller;
            // The pending flag is cleared only when the controller accepts this typeface.
            if (controller.shouldApplyTypeface(typeface)) {
                controller.setPendingFont(false);
            }
        }
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean dontSwap) {
        applyFont(typeface);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        applyFont(this.typeface);
    }

}
