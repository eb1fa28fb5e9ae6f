/*
 * Opens page 32 of the hosting HomePageActivity with a list of services and a selected position.
 * The constructor used decides whether the whole list or only the clicked service is sent.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Objects;

import vn.tellenix.xuanhung.activities.HomePageActivity;

public final class ServiceClickListener implements View.OnClickListener {

    public final Object target;
    /**
     * A raw list whose elements must be Parcelable for putParcelableArrayList.
     */
    public final ArrayList services;
    public final int position;

    public final int kind;

    public ServiceClickListener(ServiceViewHolder rectViewHolder, ArrayList arrayList, int i) {
        kind = 0;
        this.target = rectViewHolder;
        this.services = arrayList;
        this.position = i;
    }

    public ServiceClickListener(ListViewHolder rectViewHolder, ArrayList arrayList, int i) {
        kind = 1;
        this.target = rectViewHolder;
        this.services = arrayList;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch(kind) {
            case 1:
                // From a ListViewHolder only the clicked service is sent, so the position is
                // defaultPosition 0. For example, services [a, b, c] with position 2 send [c] and
                // 0.
                ListViewHolder listViewHolder = (ListViewHolder) target;
                ArrayList arrayList = new ArrayList();
                Bundle bundle = new Bundle();
                // get throws IndexOutOfBoundsException if position is outside the list.
                arrayList.add(services.get(position));
                bundle.putParcelableArrayList("BUNDLE_SERVICE", arrayList);
                bundle.putInt("BUNDLE_SERVICE_SELECT_POSITION", listViewHolder.defaultPosition);
                ((HomePageActivity) listViewHolder.binding.getRoot().getContext()).openPage(32, bundle);
                break;
            default:
                // From a ServiceViewHolder the whole list is sent with the clicked index, for
                // example [a, b, c] and 2.
                ServiceViewHolder rectViewHolder = (ServiceViewHolder) target;
                ArrayList arrayList2 = services;
                int i = position;
                Objects.requireNonNull(rectViewHolder);
                Bundle bundle2 = new Bundle();
                bundle2.putParcelableArrayList("BUNDLE_SERVICE", arrayList2);
                bundle2.putInt("BUNDLE_SERVICE_SELECT_POSITION", i);
                ((HomePageActivity) rectViewHolder.binding.getRoot().getContext()).openPage(32, bundle2);
                break;
        }
    }
}
