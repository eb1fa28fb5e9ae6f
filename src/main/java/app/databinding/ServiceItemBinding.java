/*
 * Binds one service row to an ItemModel and the current BookingInfo. The row shows the service
 * title, the avatar and an arrow when the service has children. Its background switches to the
 * selected style when the booking's serviceId equals the service's id. Only the BookingInfo is
 * registered for observation, so its property changes mark dirty bits through onFieldChange. The
 * ItemModel updates the row only when setService passes it again. executeBindings snapshots those
 * bits, recomputes what they cover and writes the results to the views.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.tellenix.xuanhung.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.BookingInfo;
import app.model.ItemModel;
import androidx.appcompat.content.res.AppCompatResources;

public class ServiceItemBinding extends ServiceItemBaseBinding {

    /**
     * Maps the ids layout_header, layout_content and rcv_child_service to slots 4, 5 and 6 of the
     * 7-slot bindings array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.layout_header, 4);
        viewIds.put(R.id.layout_content, 5);
        viewIds.put(R.id.rcv_child_service, 6);
    }

    /**
     * 0x1 means the booking was replaced or wholly changed, 0x2 the service was replaced, 0x4
     * booking property id 27 changed, and 0x8 a full rebind. The constructor and invalidateAll
     * both set 0x8.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public ServiceItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private ServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (CircleImageView) bindings[1]
                , (ExpandableLinearLayout) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (RecyclerView) bindings[6]
        );
        this.arrowIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starting from 0x8 makes the first pass apply everything, because both apply masks, 0xa
        // and 0xf, include it.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setServiceItem(@androidx.annotation.Nullable BookingInfo ServiceItem) {
        // Observing the booking at slot 0 lets changes inside it, such as id 27, reach
        // onChangeServiceItem.
        updateRegistration(0, ServiceItem);
        this.mServiceItem = ServiceItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setService(@androidx.annotation.Nullable ItemModel Service) {
        // There is no updateRegistration here, so changes inside the ItemModel are not observed.
        // Only calling setService again refreshes the title, avatar and arrow through bit 0x2.
        this.mService = Service;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeServiceItem((BookingInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeServiceItem(BookingInfo ServiceItem, int fieldId) {
        // Id 0 means the whole booking changed and uses the same bit as replacing it. Id 27 marks
        // 0x4, which reaches only the background mask 0xf.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 27) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BookingInfo serviceItem = mServiceItem;
        ItemModel service = mService;
        // 0xf contains every bit, so the background is recomputed on any change, since it depends
        // on both objects.
        long backgroundFlags = dirtyFlags & 0xfL;
        int arrowIconVisibility = 0;
        String serviceImage = null;
        Drawable rootLayoutBackground;
        String serviceTitle;

        if (backgroundFlags != 0L) {
            String selectedId;
            if (serviceItem != null) {
                selectedId = serviceItem.serviceId;
            } else {
                selectedId = null;
            }
            String serviceId = service != null ? service.id : null;
            boolean isSelected;
            // Selection needs a non-null booking serviceId equal to the service id. For example,
            // serviceId "s1" with service.id "s1" is selected. A null serviceId is not selected,
            // and neither is a missing service, since equals(null) is false.
            if (selectedId != null) {
                isSelected = selectedId.equals(serviceId);
            } else {
                isSelected = false;
            }
            if (backgroundFlags != 0L) {
                dirtyFlags |= isSelected ? 0x80L : 0x40L;
            }
            Context context;
            int backgroundRes;
            // Chooses between the selected and unselected rounded backgrounds. AppCompatResources
            // resolves the drawable from the row's own context.
            if (isSelected) {
                context = this.rootLayout.getContext();
                backgroundRes = R.drawable.bg_row_corner_selected;
            } else {
                context = this.rootLayout.getContext();
                backgroundRes = R.drawable.bg_row_corner__unselect;
            }
            rootLayoutBackground = AppCompatResources.getDrawable(context, backgroundRes);

            // 0xa means a new service or a full rebind. Only these change the title, avatar and
            // arrow, so a booking change leaves them as they are.
            long serviceFlags = dirtyFlags & 0xaL;
            if (serviceFlags != 0L) {
                boolean serviceHasChild;
                if (service != null) {
                    serviceTitle = service.name;
                    serviceHasChild = service.hasChildren();
                    serviceImage = service.avatarUrl;
                } else {
                    serviceHasChild = false;
                    serviceTitle = null;
                }
                if (serviceFlags != 0L) {
                    dirtyFlags |= serviceHasChild ? 0x20L : 0x10L;
                }
                // The arrow is hidden (8, View.GONE) when the service has no children or is
                // missing, and stays visible (0) otherwise. With no service, serviceImage stays
                // null and is passed to loadImage as it is.
                if (!serviceHasChild) {
                    arrowIconVisibility = 8;
                }
            } else {
                serviceTitle = null;
            }
        } else {
            rootLayoutBackground = null;
            serviceTitle = null;
        }

        // These are the same masks used above, so values left null by a skipped branch are never
        // written.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.arrowIcon.setVisibility(arrowIconVisibility);
            BindingAdapters.loadImage(this.avatarImage, serviceImage);
            TextViewBindingAdapter.setText(this.titleText, serviceTitle);
        }
        if ((dirtyFlags & 0xfL) != 0L) {
            this.rootLayout.setBackground(rootLayoutBackground);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Collapses pending work to the full-rebind bit, which already covers both apply
            // masks.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Handles only variable ids 7 and 18, the same ids the two setters send through
        // notifyPropertyChanged. Any other id returns false.
        boolean variableSet = true;
        if (7 == variableId) {
            setServiceItem((BookingInfo) variable);
        }
        else if (18 == variableId) {
            setService((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
