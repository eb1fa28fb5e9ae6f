/*
 * Holds a visibility flag and a list position; the RecyclerView constructor argument is not
 * stored.
 */
package app.auth;

import androidx.recyclerview.widget.RecyclerView;

public class ListModel {
    public boolean visible;
    public int position;

    public ListModel(RecyclerView recyclerView, boolean visible, int position) {
        this.visible = visible;
        this.position = position;
    }
}
