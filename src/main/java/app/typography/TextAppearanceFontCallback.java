/*
 * Adapts a resource font result to a FontCallback and stores it on a TextAppearance. On success
 * the retrieved font is restyled and cached before the callback runs; on error the appearance is
 * only marked resolved.
 */
package app.typography;

import android.graphics.Typeface;

import font.FontCallback;
import fontcompat.TypefaceCompat;

public class TextAppearanceFontCallback extends TypefaceCompat.ResourceFontCallback {

    public final TextAppearance textAppearance;
    public final FontCallback callback;

    public TextAppearanceFontCallback(TextAppearance textAppearance, FontCallback callback) {
        this.textAppearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public void onTypefaceRetrieved(Typeface font) {
        // The retrieved font is given the appearance's textStyle, so the callback gets the styled
        // typeface rather than the raw one.
        textAppearance.typeface = Typeface.create(font, textAppearance.textStyle);
        textAppearance.fontResolved = true;
        callback.onLoaded(textAppearance.typeface, false);
    }

    @Override
    public void onError(int reason) {
        // Setting fontResolved on error stops later loadTypeface calls from trying the resource
        // again.
        textAppearance.fontResolved = true;
        callback.onFailed(reason);
    }
}
