/*
 * Declares the abstract binding for one expandable service row. It keeps the arrow icon, avatar,
 * expandable content, header and nested child list as final references, and the bound ItemModel
 * and BookingInfo as mutable fields. Both setters are implemented by the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.model.BookingInfo;
import app.model.ItemModel;

public abstract class ServiceItemBaseBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView arrowIcon;
    @androidx.annotation.NonNull
    public final CircleImageView avatarImage;
    @androidx.annotation.NonNull
    public final ExpandableLinearLayout contentLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout headerLayout;
    @androidx.annotation.NonNull
    public final RecyclerView childList;

    /**
     * Written by the subclass setters and read in its executeBindings. Both start null, which the
     * subclass treats as not selected and with no title.
     */
    public ItemModel mService;
    public BookingInfo mServiceItem;

    /**
     * Receives views already cast from the subclass's bindings array and stores them without
     * further work.
     */
    public ServiceItemBaseBinding(@androidx.annotation.Nullable Object bindingComponent, @androidx.annotation.NonNull View root, int localFieldCount
            , ImageView arrowIcon
            , CircleImageView avatarImage
            , ExpandableLinearLayout contentLayout
            , ConstraintLayout headerLayout
            , RecyclerView childList) {
        super(bindingComponent, root, localFieldCount);
        this.arrowIcon = arrowIcon;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.childList = childList;
    }

    public abstract void setServiceItem(@androidx.annotation.Nullable BookingInfo ServiceItem);

    public abstract void setService(@androidx.annotation.Nullable ItemModel Service);
}
