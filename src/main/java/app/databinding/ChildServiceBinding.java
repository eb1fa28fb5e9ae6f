package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.model.ItemModel;

import app.databinding.adapters.TextBindingAdapter;

import vn.tellenix.xuanhung.R;

public class ChildServiceBinding extends ChildGroupBindingBase {
    public static final SparseIntArray idMap;
    public long dirtyFlags;
    public final TextView nameView;

    public ChildServiceBinding(e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.x(bindingComponent, root, 7, idMap));
    }

    private ChildServiceBinding(
            e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (CircleImageView) bindings[1],
                (ExpandableLinearLayout) bindings[5], (ConstraintLayout) bindings[4],
                (RecyclerView) bindings[6]);
        this.dirtyFlags = -1L;
        this.header.setTag(null);
        this.avatar.setTag(null);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 2L;
        }
        B();
    }

    @Override
    public boolean t() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void k() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int groupEARLYIntGROUPExpandedEEIfGroupExpandedVISIBLEEGONE = 0;
        boolean groupExpanded = false;
        ItemModel group = this.group;
        java.lang.String nameView = null;
        java.lang.String avatarView = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (group != null) {
                    // read group.name
                nameView = group.name;
                groupExpanded = group.isExpanded();
                avatarView = group.avatarUrl;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                        if (groupExpanded) {
                        dirtyFlags |= 0x8L;
                        }
                        else {
                        dirtyFlags |= 0x4L;
                        }
            }
                groupEARLYIntGROUPExpandedEEIfGroupExpandedVISIBLEEGONE = groupExpanded ? 0 : 8;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.header.setVisibility(groupEARLYIntGROUPExpandedEEIfGroupExpandedVISIBLEEGONE);
            BindingAdapters.loadAvatarWithPlaceholder(this.avatar, avatarView, R.drawable.logo_128);
            TextBindingAdapter.setText(this.nameView, nameView);
        }
    }

    @Override
    public boolean y(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setGroup(ItemModel group) {
        this.group = group;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        j(18);
        super.B();
    }



    static {
        idMap = new SparseIntArray();
        idMap.put(R.id.layout_header, 4);
        idMap.put(R.id.layout_content, 5);
        idMap.put(R.id.rcv_child_service, 6);
    }
}
