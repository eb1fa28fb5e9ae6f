/*
 * Binds a list row, an avatar ImageView and a title TextView, to a Chapter model. setTitleModel
 * registers the model and sets bit 0x1, a change to the model's field 26 arrives through
 * onFieldChange as bit 0x2, and 0x4 asks for a full pass. executeBindings recolours both views for
 * any of these bits. It reloads the avatar and title text only for a new model or a full pass.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.Chapter;
import app.model.ItemModel;

import vn.tellenix.xuanhung.R;

public class UserItemBinding2 extends TitleBindingBase {
    public long mDirtyFlags = -1L;
    public final ImageView avatarView;

    public UserItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private UserItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        avatarView = (ImageView) bindings[1];
        avatarView.setTag(null);
        mTitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x4 is part of both masks in executeBindings, so the first pass fills the text, the
            // image and the colours.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleModel((Chapter) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 means the whole model changed. Id 26 sets only 0x2, which recolours the row without
     * reloading the image or title.
     */
    private boolean onChangeTitleModel(Chapter TitleModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so changes that arrive mid-pass stay
        // pending for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean titleModelSelected = false;
        String titleModelTitle = null;
        Chapter titleModel = mViewModel;
        String titleModelIcon = null;
        int iconColor = 0;
        int textColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // Name and avatar url come from the model's source item. With no model both stay
                // null and are written as null.
                if (titleModel != null) {
                    ItemModel titleModelItem = titleModel.source;
                    titleModelTitle = titleModelItem.name;
                    titleModelIcon = titleModelItem.avatarUrl;
                }
            }
            if (titleModel != null) {
                // selected is read on every pass that reaches here, and a null model counts as
                // unselected.
                titleModelSelected = titleModel.selected;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if ((titleModelSelected) != false) {
                    dirtyFlags |= 0x10L;

                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;

                    dirtyFlags |= 0x20L;
                }
            }

            // selected items are highlighted in pink, the others greyed out
            iconColor = titleModelSelected
                    ? ViewDataBinding.getColorFromResource(avatarView, R.color.colorPink)
                    : ViewDataBinding.getColorFromResource(avatarView, R.color.colorBrownDisableText);
            textColor = titleModelSelected
                    ? ViewDataBinding.getColorFromResource(mTitleText, R.color.colorPink)
                    : ViewDataBinding.getColorFromResource(mTitleText, R.color.colorBrownDisableText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Image tint lists exist from API 21, so on older devices only the title text is
            // recoloured.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                avatarView.setImageTintList(ColorStateList.valueOf(iconColor));
            }
            mTitleText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs only for 0x1 or 0x4. Example: a selected change (0x2) recolours the row but
            // leaves the loaded avatar and title as they are.
            BindingAdapters.loadImageWithPlaceholder(avatarView, titleModelIcon, R.drawable.logo_128);
            TextViewBindingAdapter.setText(this.mTitleText, titleModelTitle);
        }
    }

    @Override
    public void setTitleModel(Chapter TitleModel) {
        // Registering the model as local field 0 routes its change notices to onFieldChange. Bit
        // 0x1 then refreshes the text, image and colours.
        updateRegistration(0, TitleModel);
        this.mViewModel = TitleModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x4, which every block in executeBindings tests.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 18 is accepted, and other ids return false. A value that is not a Chapter fails
        // the cast before setTitleModel runs.
        boolean variableSet = true;
        if (18 == variableId) {
            setTitleModel((Chapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
