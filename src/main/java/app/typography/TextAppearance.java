/*
 * Reads a text appearance style resource into fields (size, colors, style, font, shadow, letter
 * spacing) and applies them to a TextPaint. A font is resolved in one of three ways: a synchronous
 * resource load when the font is already available, a fallback built from the family name or
 * generic family, or an async load whose result comes back through TextAppearanceFontCallback and
 * PaintFontCallback. The fields fontResolved and typeface are shared state: once fontResolved is
 * true, loadTypeface returns the cached typeface and loadFontAsync reports it at once.
 */
package app.typography;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;
import com.google.android.material.R;

public class TextAppearance {

    private static final String TAG = "TextAppearance";

    /**
     * A floating point value representing the font size.
     */
    public float textSize;

    /**
     * The {@link ColorStateList} to be used for drawing the font.
     */
    public ColorStateList textColor;

    /**
     * Represents the style (normal, bold, italic) of the font.
     */
    public final int textStyle;

    /**
     * Represents the letter spacing (or tracking) of the font.
     */
    public final float letterSpacing;

    /**
     * Whether the letter spacing has been specified.
     */
    public final boolean hasLetterSpacing;

    /**
     * The {@link ColorStateList} to be used for drawing the shadow color.
     */
    public final ColorStateList shadowColor;

    /**
     * Represents the horizontal offsets for the shadow drawn for text.
     */
    public final float shadowDx;

    /**
     * Represents the vertical offsets for the shadow drawn for text.
     */
    public final float shadowDy;

    /**
     * Represents the blur radius of the shadow drawn for text.
     */
    public final float shadowRadius;

    /**
     * Represents the text family.
     */
    public final String fontFamilyName;

    /**
     * Represents the resource id of the font family.
     */
    public final int fontId;

    /**
     * The generic family used when no named font family resolves:
     * 1 sans-serif, 2 serif, 3 monospace, anything else the default typeface.
     */
    public final int fallbackFamily;

    /**
     * Becomes true when the font result is final (loaded, failed, or no font id), and no method
     * resets it.
     */
    public boolean fontResolved = false;
    /**
     * Holds the best typeface so far; it can be a fallback while an async load is pending, and
     * TextAppearanceFontCallback replaces it when that load finishes.
     */
    public Typeface typeface;

    /**
     * Both styleables are read from the same style resource, and each TypedArray is recycled right
     * after its values are copied into fields.
     */
    public TextAppearance(Context context, int resourceId) {
        TypedArray appearance =
                context.obtainStyledAttributes(resourceId, R.styleable.TextAppearance);
        final float size = appearance.getDimension(0, 0);
        this.textSize = size;

        textColor =
                MaterialResources.getColorStateList(
                        context,
                        appearance,
                        3);
        MaterialResources.getColorStateList(context, appearance, 4);
        MaterialResources.getColorStateList(context, appearance, 5);
        textStyle = appearance.getInt(2, 0);
        // When the attribute is absent, the fallback family defaults to 1, which
        // resolveFallbackTypeface maps to sans-serif.
        fallbackFamily = appearance.getInt(1, 1);
        // Index 12 takes precedence over index 10. Both fontId and fontFamilyName come from the
        // chosen index, so a family given as a plain string yields fontId 0 plus a name.
        int localFontId =
                appearance.hasValue(12)
                        ? 12
                        : 10;
        fontId = appearance.getResourceId(localFontId, 0);
        fontFamilyName = appearance.getString(localFontId);
        appearance.getBoolean(14, false);
        this.shadowColor =
                MaterialResources.getColorStateList(
                        context,
                        appearance,
                        6);
        shadowDx = appearance.getFloat(7, 0);
        shadowDy = appearance.getFloat(8, 0);
        shadowRadius = appearance.getFloat(9, 0);
        appearance.recycle();

        TypedArray textShadowAppearance = context.obtainStyledAttributes(resourceId, new int[] {android.R.attr.letterSpacing});
        // The presence of the value is recorded separately because 0 is a valid spacing;
        // applyFontToPaint overrides the paint's spacing only when a value was set.
        hasLetterSpacing = textShadowAppearance.hasValue(0);
        letterSpacing = textShadowAppearance.getFloat(0, 0);
        textShadowAppearance.recycle();
    }

    /**
     * The synchronous path goes through loadTypeface, which sets fontResolved, so in that case the
     * callback fires immediately with the loaded font. Otherwise the fallback is prepared first
     * and the real font arrives later through the callback.
     */
    public void loadFontAsync(Context context, com.google.android.material.resources.TextAppearanceFontCallback fontCallback) {
        if (shouldLoadFontSynchronously(context)) {
            loadTypeface(context);
        } else {
            resolveFallbackTypeface();
        }

        // With no font resource there is nothing to load, so the fallback typeface becomes final.
        if (fontId == 0) {
            fontResolved = true;
        }

        if (fontResolved) {
            fontCallback.onFontRetrieved(typeface, true);
            return;
        }

        try {
            ResourcesCompat.FontCallback callback = new TextAppearanceFontCallback(this, fontCallback);
            // Restricted contexts may not load fonts.
            if (context.isRestricted()) {
                // In a restricted context the request fails through the callback instead of
                // touching resources.
                callback.callbackFailAsync(FontsContractCompat.FontRequestCallback.FAIL_REASON_SECURITY_VIOLATION, null);
            } else {
                // The result reaches fontCallback through TextAppearanceFontCallback, which caches
                // the styled typeface and sets fontResolved.
                ResourcesCompat.getFont(
                            context,
                            fontId,
                            callback,
                            null);
            }

        }  catch (Resources.NotFoundException e) {
            // A missing resource is marked resolved so later calls do not retry it, and the
            // failure is reported at once.
            fontResolved = true;

            fontCallback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
        } catch (Exception e) {

            Log.d(TAG, "Error loading font " + fontFamilyName, e);
            fontResolved = true;
            fontCallback.onFontRetrievalFailed(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
    }

    /**
     * Probes with no callback. It returns true only when fontId is non-zero, the context is
     * unrestricted and a typeface comes back. The probed typeface is discarded, and loadTypeface
     * fetches it again.
     */
    public final boolean shouldLoadFontSynchronously(Context context) {
        Typeface typeface = null;
        if (fontId != 0) {
            if (!context.isRestricted()) {
                typeface = TypefaceCompat.findFromCache(
                        context.getResources(),
                        fontId,
                        0);
            }
        }
        return typeface != null;
    }

    public void applyToPaint(
            Context context, TextPaint textPaint, com.google.android.material.resources.TextAppearanceFontCallback callback) {
        // When the font is available now, it is applied once and no async load is started.
        if (shouldLoadFontSynchronously(context)) {
            Typeface typeface = loadTypeface(context);
            applyFontToPaint(context, textPaint, typeface);
        } else {
            // The fallback is drawn right away so the paint never waits without a typeface;
            // PaintFontCallback applies the real font again when it loads.
            resolveFallbackTypeface();
            applyFontToPaint(context, textPaint, this.typeface);
            loadFontAsync(context, new PaintFontCallback(this, context, textPaint, callback));
        }
    }

    /**
     * Applies the font to the paint after adjusting the font weight.
     *
     * @param context The context
     * @param textPaint The paint to apply the font to
     * @param font The font to apply
     */
    public void applyFontToPaint(Context context, TextPaint textPaint, Typeface font) {
        // Returns null when the system sets no weight adjustment, in which case the font is used
        // as given.
        Typeface adjustedFont = FontWeightUtils.createWeightAdjustedTypeface(
                context.getResources().getConfiguration(), font);
        if (adjustedFont != null) {
            font = adjustedFont;
        }

        textPaint.setTypeface(font);

        // Handle own style
        int fakeStyle = textStyle & ~font.getStyle();
        textPaint.setFakeBoldText((fakeStyle & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((fakeStyle & Typeface.ITALIC) != 0 ? -0.25f : 0);

        textPaint.setTextSize(textSize);

        if (hasLetterSpacing) {
            textPaint.setLetterSpacing(letterSpacing);
        }
    }

    /**
     * An existing typeface is never replaced. A named family is tried first, then the generic
     * family chosen by fallbackFamily, and the result is restyled with textStyle.
     */
    public final void resolveFallbackTypeface() {
        if (typeface == null && fontFamilyName != null) {
            typeface = Typeface.create(fontFamilyName, textStyle);
        }

        if (typeface == null) {
            switch (fallbackFamily) {
                case 1:
                    typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    typeface = Typeface.SERIF;
                    break;
                case 3:
                    typeface = Typeface.MONOSPACE;
                    break;
                default:
                    typeface = Typeface.DEFAULT;
            }

            typeface = Typeface.create(typeface, textStyle);
        }
    }

    /**
     * Loads and caches the Typeface used by this {@link TextAppearance}.
     *
     * @param context The context
     * @return The Typeface used by this {@link TextAppearance}
     */
    public Typeface loadTypeface(Context context) {
        // Once resolved, the cached typeface is returned even if it is only a fallback.
        if (fontResolved) {
            return typeface;
        }

        if (!context.isRestricted()) {
            try {
                // A null result leaves typeface null so the fallback below can fill it; a non-null
                // one is restyled with textStyle.
                Typeface typefaceFromForm = ResourcesCompat.getFont(context, fontId);
                this.typeface = typefaceFromForm;
                if (typefaceFromForm != null) {
                    this.typeface = Typeface.create(typeface, textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                // The fallback typeface below is used instead.
            } catch (Exception e) {
                Log.d(TAG, "Error loading font " + fontFamilyName, e);
            }
        }

        // Runs after success, failure or a restricted context alike. Because fontResolved is then
        // set, a failed resource load is never tried again through this method.
        resolveFallbackTypeface();
        fontResolved = true;
        return typeface;
    }

    /**
     * Convenience method to apply all relevant {@link TextPaint#drawableState} to the provided {@link
     * TextPaint}.
     *
     * <p>This is useful to prepare a text paint to draw text in a custom view. This method also
     * fetches the font and applies it to the paint when available.
     *
     * @param context The context
     * @param textPaint The paint instance to apply font state to
     * @param callback The callback to execute when the async font request is finished
     */
    public void applyFullToPaint(
            Context context, TextPaint textPaint, com.google.android.material.resources.TextAppearanceFontCallback callback) {
        // Colors are chosen for the paint's current drawableState. A null text color draws black
        // and a null shadow color gives a transparent shadow.
        applyToPaint(context, textPaint, callback);

        ColorStateList textColor = this.textColor;
        textPaint.setColor(
                textColor != null
                        ? textColor.getColorForState(textPaint.drawableState, textColor.getDefaultColor())
                        : Color.BLACK);

        float shadowDx = this.shadowDx;
        float shadowDy = this.shadowDy;

        float shadowRadius = this.shadowRadius;
        ColorStateList shadowColor = this.shadowColor;
        textPaint.setShadowLayer(
                shadowRadius,
                shadowDx,
                shadowDy,
                shadowColor != null
                        ? shadowColor.getColorForState(textPaint.drawableState, shadowColor.getDefaultColor())
                        : Color.TRANSPARENT);
    }
}
