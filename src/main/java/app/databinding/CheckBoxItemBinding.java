/*
 * Binds a check-box row of one image and four text views through a three-bit dirty mask. The
 * constructor maps the views, marks everything dirty and requests a rebind. onFieldChange and
 * invalidateAll set bits, and executeBindings takes and clears them under the object's lock, then
 * updates only the views whose bits were set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking.FlagState;

import vn.tellenix.xuanhung.R;

public class CheckBoxItemBinding extends BaseScreenBinding {
    public final ImageView imageCheckBox;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;
    /**
     * Bit 0 marks property 0 of the observed object, bit 1 property 26, and bit 2 a full
     * invalidation; it starts with all bits set until the constructor narrows it.
     */
    public long dirtyFlags = -1L;

    public CheckBoxItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private CheckBoxItemBinding(DataBindingComponent bc, View root, Object[] bindings) {
        // Reserves one observable field slot, which onFieldChange accepts as field 0.
        super(bc, root, 1);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageCheckBox = (ImageView) bindings[1];
        this.imageCheckBox.setTag(null);
        this.textFirst = (TextView) bindings[2];
        this.textFirst.setTag(null);
        this.textSecond = (TextView) bindings[3];
        this.textSecond.setTag(null);
        this.textThird = (TextView) bindings[4];
        this.textThird.setTag(null);
        this.textFourth = (TextView) bindings[5];
        this.textFourth.setTag(null);
        root.setTag(R.id.dataBinding,this);
        synchronized (this){
            this.dirtyFlags = 0b100L;
        }
        this.requestRebind();
    }
    @Override
    public void executeBindings(){
        long flags;
        boolean selected0;
        int image;
        synchronized (this){
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        image = 0;
        // Example: after invalidateAll, flags is 0b100, so 0b111 & 0b100 is nonzero and the image
        // is set, and 0b101 & 0b100 is nonzero so the four texts are cleared; a property-26 change
        // gives 0b10, which sets the image but leaves the texts alone.
        long $0 = 0b111L & flags;
        if ($0 != 0L) {
            long $1 = 0b101L & flags;
            selected0 = $1 != 0L;
            if ($0 != 0L) {
                flags |= 0b1000;
            }
            image = R.drawable.bg_check_box_disable;
        }
        if ((0b111L & flags) != 0L) {
            this.imageCheckBox.setImageResource(image);
        }
        if ((flags & 0b101L) != 0L) {
            TextViewBindingAdapter.setText(this.textFirst, null);
            TextViewBindingAdapter.setText(this.textSecond, null);
            TextViewBindingAdapter.setText(this.textThird,null);
            TextViewBindingAdapter.setText(this.textFourth,null);
        }
    }
    @Override
    public boolean hasPendingBindings(){
        synchronized (this){
            return this.dirtyFlags != 0L;
        }
    }
    @Override
    public boolean onFieldChange(int n, Object object, int n2){
        if ( n != 0 ) {
            return false;
        }
        // Property 0 marks bit 0 and property 26 marks bit 1; any other property returns false, so
        // the framework requests no rebind.
        FlagState v = (FlagState) object;
        switch (n2){
            case 0 :synchronized (this){
                this.dirtyFlags |= 1L;
            }
            break;
            case 26 :synchronized (this){
                this.dirtyFlags |= 0b10;
            }
            break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0b100L;
        }
        requestRebind();
    }

    /**
     * Reports every variable id as handled; no value is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
