package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;

import app.adapters.TextBindingAdapter;
import app.auth.ModelHolder;
import app.image.ImageLoader;
import app.image.ImageRequest;
import app.util.DateFormatter;

import vn.tellenix.xuanhung.R;

public class UserItemBinding extends UserCardBindingBase {

    public long mDirtyFlags = -1L;
    public final TextView mNameText2;

    public UserItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.x(bindingComponent, root, 4, null));
    }

    private UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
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
        ModelHolder viewModel = this.mViewModel;
        String CommentUserAvatarNullToStr = null;
        String DateFormatterDateStrNullToStr = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                CommentUserNameToStr = viewModel.data.name;
                DateFormatterDateStrNullToStr = DateFormatter.getInstance().reformat("dd/MM/yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSSZ", viewModel.data.date);
                CommentUserAvatarNullToStr = viewModel.data.avatar;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            final ImageView mAvatarImageGetContext = this.mAvatarImage;
            ((ImageRequest) ((ImageRequest) ImageLoader.with(mAvatarImageGetContext.getContext())
                    .load("http://app.example" + CommentUserAvatarNullToStr)
                    .placeholder(2131230901))
                    .error(2131230901))
                    .into(mAvatarImageGetContext);
            TextBindingAdapter.setText(this.mNameText2, CommentUserNameToStr);
            TextBindingAdapter.setText(this.mNameText, DateFormatterDateStrNullToStr);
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
        return false ;
    }

    @Override
    public void setUser(ModelHolder mUserModel) {
        this.mViewModel = mUserModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

}
