/*
 * Wraps a FontCallback so that an asynchronously loaded font is first applied to a TextPaint
 * through TextAppearance.applyFontToPaint. Only then is the result forwarded to the wrapped
 * callback. Failures are forwarded without touching the paint, so it keeps whatever typeface it
 * already had.
 */
package app.typography;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

public class PaintFontCallback extends TextAppearanceFontCallback {

    public final TextAppearance textAppearance;
    public final Context context;
    public final TextPaint paint;
    public final TextAppearanceFontCallback callback;

    public PaintFontCallback(TextAppearance textAppearance, Context context, TextPaint paint, TextAppearanceFontCallback callback) {
        super();
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public void onFontRetrieved(Typeface font, boolean isFallback) {
        // The paint is updated before the callback runs, so the caller can redraw with the new
        // font straight away.
        textAppearance.applyFontToPaint(context, paint, font);
        callback.onFontRetrieved(font, isFallback);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        callback.onFontRetrievalFailed(reason);
    }
}
