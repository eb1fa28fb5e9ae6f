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

import font.FontCallback;

public class PaintFontCallback extends FontCallback {

    public final TextAppearance textAppearance;
    public final Context context;
    public final TextPaint paint;
    public final FontCallback callback;

    public PaintFontCallback(TextAppearance textAppearance, Context context, TextPaint paint, FontCallback callback) {
        super(3);
        this.textAppearance = textAppearance;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public void onLoaded(Typeface font, boolean isFallback) {
        // The paint is updated before the callback runs, so the caller can redraw with the new
        // font straight away.
        textAppearance.applyFontToPaint(context, paint, font);
        callback.onLoaded(font, isFallback);
    }

    @Override
    public void onFailed(int reason) {
        callback.onFailed(reason);
    }
}
