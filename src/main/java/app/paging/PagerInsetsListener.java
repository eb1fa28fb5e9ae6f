/*
 * Applies window insets to the pager view, then dispatches the same remaining insets to every
 * child and reports, per side, the minimum of the pager's result and each child's returned insets.
 */
package app.paging;

import android.graphics.Rect;
import android.view.View;

import app.view.InsetsListener;
import app.view.ViewHelper;
import app.view.ViewInsets;

public class PagerInsetsListener implements InsetsListener {
    public final Rect insets;
    public final PagerView pager;

    public PagerInsetsListener(PagerView pager) {
        this.pager = pager;
        insets = new Rect();
    }

    @Override
    public ViewInsets onApplyInsets(View v, ViewInsets insets) {
        ViewInsets applied = ViewHelper.applyInsets(v, insets);
        // Consumed insets are returned as they are, and no child receives them.
        if (applied.isConsumed()) {
            return applied;
        }
        // One Rect held by the listener is overwritten on every call and serves as the per-side
        // accumulator, seeded from the pager's own result.
        Rect drawingRect = this.insets;
        drawingRect.left = applied.getLeft();
        drawingRect.top = applied.getTop();
        drawingRect.right = applied.getRight();
        drawingRect.bottom = applied.getBottom();

        // Keep the smallest inset that any child reports on each side
        int count = pager.getChildCount();
        for (int i = 0; i < count; i += 1) {
            // Each child gets the pager's applied insets, not the running minimum; for example,
            // with applied top 48 and children returning top 48 and 0, top becomes 0.
            ViewInsets childInsets = ViewHelper.dispatchInsets(pager.getChildAt(i), applied);
            drawingRect.left = Math.min(childInsets.getLeft(), drawingRect.left);
            drawingRect.top = Math.min(childInsets.getTop(), drawingRect.top);
            drawingRect.right = Math.min(childInsets.getRight(), drawingRect.right);
            drawingRect.bottom = Math.min(childInsets.getBottom(), drawingRect.bottom);
        }

        return applied.replaceInsets(drawingRect.left, drawingRect.top, drawingRect.right, drawingRect.bottom);
    }
}
