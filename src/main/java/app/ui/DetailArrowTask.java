/*
 * An expandable-layout listener that keeps a DetailViewHolder's header in step with its content.
 * Opening rotates the arrow to 90 degrees and swaps in the open background. Closing rotates it
 * back and restores the closed background once the rotation ends. Each call records the row's open
 * state in the shared map under its position.
 */
package app.ui;

import android.animation.Animator;
import android.util.SparseBooleanArray;

import com.github.aakira.expandablelayout.ExpandableLayoutListener;

import vn.tellenix.xuanhung.R;

public class DetailArrowTask implements ExpandableLayoutListener {
    public final DetailViewHolder owner;
    public final int position;
    public final SparseBooleanArray selectedMap;

    public DetailArrowTask(DetailViewHolder holder, SparseBooleanArray map, int position) {
        this.owner = holder;
        this.selectedMap = map;
        this.position = position;
    }

    @Override
    public void onOpen() {
        // Clearing the listener stops a close listener still attached to the view's reused
        // animator from restoring the closed background after this open.
        owner.binding.arrowIcon.animate().rotation(90.0F).setDuration(600).setListener(null);
        owner.binding.headerLayout.setBackground(owner.binding.getRoot().getResources().getDrawable(R.drawable.bg_row_corner__unselect_2));
        selectedMap.put(position, true);
    }

    @Override
    public void onClose() {
        owner.binding.arrowIcon.animate().rotation(0.0F).setDuration(600).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                owner.binding.headerLayout.setBackground(owner.binding.getRoot().getResources().getDrawable(R.drawable.bg_row_corner__unselect));
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        selectedMap.put(position, false);
    }
}
