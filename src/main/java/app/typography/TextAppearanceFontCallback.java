/*
 * Adapts a resource font result to a FontCallback and stores it on a TextAppearance. On success
 * the retrieved font is restyled and cached before the callback runs; on error the appearance is
 * only marked resolved.
 */
package app.typography;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public class TextAppearanceFontCallback extends ResourcesCompat.FontCallback {

    public final TextAppearance textAppearance;
    public final com.google.android.material.resources.TextAppearanceFontCallback callback;

    public TextAppearanceFontCallback(TextAppearance textAppearance, com.google.android.material.resources.TextAppearanceFontCallback callback) {
        this.textAppearance = textAppearance;
        this.callback = callback;
    }

    @Override
    public void onFontRetrieved(Typeface font) {
        // The retrieved font is given the appearance's textStyle, so the callback gets the styled
        // typeface rather than the raw one.
        textAppearance.typeface = Typeface.create(font, textAppearance.textStyle);
        textAppearance.fontResolved = true;
        callback.onFontRetrieved(textAppearance.typeface, false);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        // Setting fontResolved on error stops later loadTypeface calls from trying the resource
        // again.
        textAppearance.fontResolved = true;
        callback.onFontRetrievalFailed(reason);
    }
}
