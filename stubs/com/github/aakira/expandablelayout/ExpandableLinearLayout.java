/*
 * Stand-in for com.github.aakira:expandable-layout's ExpandableLinearLayout, which no registry serves here.
 * Own code written from the app's callers: a LinearLayout that opens to its full height or closes to the
 * close position, at once or animated over the given time.
 */
package com.github.aakira.expandablelayout;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ExpandableLinearLayout extends LinearLayout {
    private boolean expanded = true;
    private int closePosition;
    private ExpandableLayoutListener listener;

    public ExpandableLinearLayout(Context context) {
        super(context);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts closed, as the rows that use it expect. */
    public void initLayout() {
        expanded = false;
        setHeight(closePosition);
    }

    public void setClosePosition(int position) {
        closePosition = position;
        if (!expanded) setHeight(position);
    }

    public void setListener(ExpandableLayoutListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expand) {
        expanded = expand;
        setHeight(expand ? ViewGroup.LayoutParams.WRAP_CONTENT : closePosition);
        notifyListener();
    }

    public void toggle(long duration, TimeInterpolator interpolator) {
        expanded = !expanded;
        // This stub notifies the listener at once, when toggle flips the state and before any
        // animation runs. The library's listener is told at the animation's start and again at its
        // end.
        notifyListener();
        if (duration <= 0) {
            setHeight(expanded ? ViewGroup.LayoutParams.WRAP_CONTENT : closePosition);
            return;
        }
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
        final boolean opening = expanded;
        ValueAnimator animator = ValueAnimator.ofInt(getHeight(), opening ? getMeasuredHeight() : closePosition);
        animator.setDuration(duration);
        if (interpolator != null) animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> setHeight(a.getAnimatedFraction() == 1f && opening
                ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) a.getAnimatedValue()));
        animator.start();
    }

    private void notifyListener() {
        if (listener == null) return;
        if (expanded) listener.onOpen();
        else listener.onClose();
    }

    private void setHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) return;
        params.height = height;
        setLayoutParams(params);
    }
}
