/*
 * Drawable that forwards drawing, state, sizing and tint calls to one wrapped Drawable. It
 * registers itself as that drawable's callback, so invalidation and animation scheduling requested
 * by the inner drawable are re-issued as its own and reach whatever hosts the wrapper. Bounds and
 * level changes are pushed down, while size, padding, opacity and state queries are answered by
 * the inner drawable.
 */
package app.drawable2;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableWrapper extends Drawable implements Drawable.Callback {

    /**
     * Every forwarding method dereferences this, so a wrapper built with null throws
     * NullPointerException on its first draw or query.
     */
    public Drawable drawable;

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }

    public DrawableWrapper(Drawable dr) {
        if (drawable != null) {
            drawable.setCallback(null);
        }
        drawable = dr;
        if (dr != null) {
            drawable.setCallback(this);
        }
    }

    /**
     * Mirroring and tint go through the DrawableMirror and DrawableTint helpers and act on the
     * wrapped drawable, not on the wrapper.
     */
    public boolean isAutoMirrored() {
        {
            return DrawableCompat.isAutoMirrored(drawable);
        }
    }

    public void setAutoMirrored(boolean mirrored) {
        {
            DrawableCompat.setAutoMirrored(drawable, mirrored);
        }
    }

    public void setTint(int tint) {
        {
            DrawableCompat.setTint(drawable, tint);
        }
    }

    public void setTintList(ColorStateList tint) {
        {
            DrawableCompat.setTintList(drawable, tint);
        }
    }

    public void setTintMode(PorterDuff.Mode tintMode) {
        {
            DrawableCompat.setTintMode(drawable, tintMode);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        drawable.setColorFilter(cf);
    }


    @Override
    public void setFilterBitmap(boolean filter) {
        drawable.setFilterBitmap(filter);
    }


    public boolean setVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart)
                || drawable.setVisible(visible, restart);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setDither(boolean dither) {
        drawable.setDither(dither);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        drawable.setChangingConfigurations(configs);
    }

    @Override
    public int getChangingConfigurations() {
        return drawable.getChangingConfigurations();
    }

    @Override
    public Drawable getCurrent() {
        // Returns the inner drawable's current frame, so state-list or level-list children are
        // exposed directly to callers.
        return drawable.getCurrent();
    }

    public Region getTransparentRegion() {
        return drawable.getTransparentRegion();
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public int getMinimumWidth() {
        return drawable.getMinimumWidth();
    }

    @Override
    public int getMinimumHeight() {
        return drawable.getMinimumHeight();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return drawable.getPadding(padding);
    }

    @Override
    public int[] getState() {
        return drawable.getState();
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }

    @Override
    public boolean isStateful() {
        return drawable.isStateful();
    }

    public void jumpToCurrentState() {
        {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        // Gives the inner drawable the same bounds, so it draws exactly where the wrapper was
        // placed.
        drawable.setBounds(bounds);
    }

    @Override
    public boolean onLevelChange(int level) {
        // Returns the inner result, so callers redraw only when the wrapped drawable reports a
        // visible change for the new level.
        return drawable.setLevel(level);
    }
}
