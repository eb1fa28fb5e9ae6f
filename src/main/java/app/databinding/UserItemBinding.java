/*
 * Binds a user row from a ModelHolder. The holder's data supplies three values. The title goes
 * into mNameText2. The date is passed to DateFormatter.convert with the patterns dd/MM/yyyy and
 * yyyy-MM-dd'T'HH:mm:ss.SSSZ, and the result goes into the inherited mNameText. The image path is
 * appended to a fixed host prefix and loaded into the rounded avatar with Glide. The holder is not
 * observed, so changes appear only through setUser or invalidateAll. Bits: 0x1 means the holder
 * was set and 0x2 means rebind all.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.ModelHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.util.DateFormatter;

import vn.tellenix.xuanhung.R;

public class UserItemBinding extends UserCardBindingBase {

    public long mDirtyFlags = -1L;
    public final TextView mNameText2;

    public UserItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root, avatar, the inherited name text and mNameText2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Zero local fields: the holder is never registered for change callbacks.
        super(bindingComponent, root, 0
                , (SelectableRoundedImageView) objects[1]
                , (TextView) objects[2]
        );
        this.mAvatarImage.setTag(null);
        ((LinearLayout) objects[0]).setTag(null);
        this.mNameText2 = (TextView) objects[3];
        this.mNameText2.setTag(null);
        this.mNameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String CommentUserNameToStr = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the base class's mViewModel, which setUser assigns.
        ModelHolder viewModel = this.mViewModel;
        String CommentUserAvatarNullToStr = null;
        String DateFormatterDateStrNullToStr = null;

        // A non-null holder must carry non-null data, because its title, date and imageUrl are
        // read directly.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                CommentUserNameToStr = viewModel.data.title;
                DateFormatterDateStrNullToStr = DateFormatter.getInstance().convert("dd/MM/yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSSZ", viewModel.data.date);
                CommentUserAvatarNullToStr = viewModel.data.imageUrl;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The same drawable id is used as both the placeholder and the error image, so a
            // failed load looks the same as one still in progress.
            final ImageView mAvatarImageGetContext = this.mAvatarImage;
            ((RequestBuilder) ((RequestBuilder) Glide.with(mAvatarImageGetContext.getContext())
                    .load("http://app.example" + CommentUserAvatarNullToStr)
                    .placeholder(2131230901))
                    .error(2131230901))
                    .into(mAvatarImageGetContext);
            // The title goes into mNameText2, while the inherited mNameText shows the converted
            // date.
            TextViewBindingAdapter.setText(this.mNameText2, CommentUserNameToStr);
            TextViewBindingAdapter.setText(this.mNameText, DateFormatterDateStrNullToStr);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered for observation.
        return false ;
    }

    @Override
    public void setUser(ModelHolder mUserModel) {
        // Assigns the base class's variable and sets bit 0x1 so the next pass rewrites the avatar
        // and both texts.
        this.mViewModel = mUserModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setUser((ModelHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
