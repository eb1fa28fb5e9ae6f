/*
 * Binds a header layout to a ListSection. Its button dispatches clicks through a
 * DispatchClickListener over the section, the arrow gets the ACTION_BACK listener, and the avatar
 * and greeting title come from the section's helper. setSection and change notifications set bit
 * 0x1, while invalidateAll and the constructor set 0x2. executeBindings copies and clears the bits
 * under the lock, then applies every view at once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.ActionKind;
import app.auth.ListSection;
import app.ui.DispatchClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.tellenix.xuanhung.R;

public class HeaderBinding extends SectionBindingBase {

    /**
     * Maps the header layout and list view ids to slots 5 and 6, so mapBindings is asked for 7
     * slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 5);
        sViewsWithIds.put(R.id.nav_rcv, 6);
    }
    // views
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView titleView;
    /**
     * Bits: 0x1 means the section was replaced or its field 0 changed, and 0x2 is a full refresh.
     * The value -1 marks everything until the constructor narrows it to 0x2.
     */
    public long dirtyFlags = -1;

    public HeaderBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field slot, used for the ListSection that setSection registers in slot 0.
        super(bindingComponent, root, 1
                , (Button) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (RecyclerView) bindings[6]
        );
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.avatar = (CircleImageView) bindings[1];
        this.avatar.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.arrowIcon = (ImageView) bindings[3];
        this.arrowIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x2 falls within mask 0x3, so the first pass binds all four views.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so bits set during this pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ListSection section = this.section;

        String imageUrl = null;
        String title = null;
        DispatchClickListener dc = null;
        ActionKind ac = null;

        // Both bits lead to the same work, so any dirty bit recomputes and reapplies all four
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null section leaves all four values null, which clears both listeners and the
            // title and passes a null url to loadAvatarDefault.
            if (section != null) {
                dc = new DispatchClickListener(section);
                ac = ActionKind.ACTION_BACK;
                imageUrl = section.helper.getAvatarUrl();
                // The greeting prefix is followed directly by getFullName(); for example, a full
                // name "X" yields "Chào X".
                title = new StringBuilder("Chào ").append(section.helper.getFullName()).toString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(dc);
            BindingAdapters.loadAvatarDefault(this.avatar, imageUrl);
            TextViewBindingAdapter.setText(this.titleView, title);
            this.arrowIcon.setOnClickListener(ac);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int
            fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSection((ListSection) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSection(ListSection object, int fieldId) {
        // Only fieldId 0, a change of the whole section, marks the binding dirty; any other field
        // returns false and leaves the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void setSection(@Nullable ListSection Section) {
        // Registering slot 0 routes this section's change events to onFieldChange and replaces any
        // earlier registration.
        updateRegistration(0, Section);
        this.section = Section;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 18 matches the variable id that setVariable accepts.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x2 alone triggers the full pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 18 is recognised; other ids return false and leave the binding untouched.
        if (18 == variableId) {
            setSection((ListSection) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
