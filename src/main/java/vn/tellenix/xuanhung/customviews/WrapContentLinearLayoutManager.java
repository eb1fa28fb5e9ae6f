/*
 * Vertical LinearLayoutManager for lists whose data is swapped while a layout pass runs: the
 * IndexOutOfBoundsException RecyclerView throws then is logged instead of crashing.
 */
package vn.tellenix.xuanhung.customviews;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("WrapContentLinearLayout", e.toString());
        }
    }
}
