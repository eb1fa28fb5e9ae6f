/*
 * Applies window insets to the pager view, then dispatches the same remaining insets to every
 * child and reports, per side, the minimum of the pager's result and each child's returned insets.
 */
package app.paging;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

public class PagerInsetsListener implements OnApplyWindowInsetsListener {
    public final Rect insets;
    public final ViewPager pager;

    public PagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        insets = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        WindowInsetsCompat applied = ViewCompat.onApplyWindowInsets(v, insets);
        // Consumed insets are returned as they are, and no child receives them.
        if (applied.isConsumed()) {
            return applied;
        }
        // One Rect held by the listener is overwritten on every call and serves as the per-side
        // accumulator, seeded from the pager's own result.
        Rect drawingRect = this.insets;
        drawingRect.left = applied.getSystemWindowInsetLeft();
        drawingRect.top = applied.getSystemWindowInsetTop();
        drawingRect.right = applied.getSystemWindowInsetRight();
        drawingRect.bottom = applied.getSystemWindowInsetBottom();

        // Keep the smallest inset that any child reports on each side
        int count = pager.getChildCount();
        for (int i = 0; i < count; i += 1) {
            // Each child gets the pager's applied insets, not the running minimum; for example,
            // with applied top 48 and children returning top 48 and 0, top becomes 0.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), applied);
            drawingRect.left = Math.min(childInsets.getSystemWindowInsetLeft(), drawingRect.left);
            drawingRect.top = Math.min(childInsets.getSystemWindowInsetTop(), drawingRect.top);
            drawingRect.right = Math.min(childInsets.getSystemWindowInsetRight(), drawingRect.right);
            drawingRect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), drawingRect.bottom);
        }

        return applied.replaceSystemWindowInsets(drawingRect.left, drawingRect.top, drawingRect.right, drawingRect.bottom);
    }
}
