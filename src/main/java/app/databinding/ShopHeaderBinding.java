/*
 * Binds a shop header to an AmountHolder. The source's image is loaded with a logo placeholder,
 * its HTML content goes into a WebView, its price is formatted into the title and its location
 * into the subtitle, and a fixed navigation listener is put on the logo. The holder is not
 * observed (zero local fields, and onFieldChange always returns false), so updates appear only
 * after setTripInfo or invalidateAll. Bits: 0x1 means the holder was set and 0x2 means rebind all.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.auth.AmountHolder;
import app.auth.NavigationClickListener;

import vn.tellenix.xuanhung.R;

public class ShopHeaderBinding extends TripInfoBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // layout_header is found by id and placed in slot 6, which becomes the base class's header
        // layout.
        sViewsWithIds.put(R.id.layout_header, 6);
    }

    public long mDirtyFlags = -1L;
    public final ImageView mLogoImage;
    public final WebView mDescriptionWeb;

    public ShopHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: root, logo, image, title, subtitle, web view and header.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ShopHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Zero local fields: nothing is registered for change callbacks.
        super(bindingComponent, root, 0
                , (ImageView) objects[2]
                , (ConstraintLayout) objects[6]
                , (TextView) objects[3]
                , (TextView) objects[4]
        );
        this.imageView.setTag(null);
        ((LinearLayout) objects[0]).setTag(null);
        this.mLogoImage = (ImageView) objects[1];
        this.mLogoImage.setTag(null);
        this.mDescriptionWeb = (WebView) objects[5];
        this.mDescriptionWeb.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String tripInfoTourInfoContentTxtTripInfoBannerTxt = null;
        String tripInfoPriceStrNullToStr = null;
        String tripInfoImageAndroidDrawableLogo112812 = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AmountHolder tripInfo = this.tripInfo;
        String tripInfoPlaceStrNullToStr = null;
        NavigationClickListener amKiMtNavigationActivityViewKetBcKentyDetaildp = null;

        // Every view in this header is written under this one guard, after the values are derived.
        if ((dirtyFlags & 0x3L) != 0) {
            if (tripInfo != null) {
                tripInfoTourInfoContentTxtTripInfoBannerTxt = tripInfo.source.content;
                tripInfoImageAndroidDrawableLogo112812 = tripInfo.source.image;
                String tripInfoPriceString = tripInfo.source.price;
                // A null, empty or "0" price shows a fixed contact label. Otherwise, for example,
                // "250000" is parsed to 250000.0, formatted by the holder's formatter and suffixed
                // with " đ". Text that is not numeric throws NumberFormatException.
                if (tripInfoPriceString != null && !tripInfoPriceString.isEmpty() && !"0".equals(tripInfoPriceString)) {
                    final double tripInfoPriceStrD = new Double(tripInfoPriceString);

                    tripInfoPriceStrNullToStr = tripInfo.formatter.format(tripInfoPriceStrD) + " đ";
                } else {
                    tripInfoPriceStrNullToStr = "Liên hệ";
                }

                tripInfoPlaceStrNullToStr = tripInfo.source.location;

                amKiMtNavigationActivityViewKetBcKentyDetaildp = NavigationClickListener.SECONDARY_HOME;
            }

            // With a null holder this passes a null image, null HTML and null texts, and it clears
            // the logo's listener; logo_128 is always the placeholder.
            BindingAdapters.loadImageWithPlaceholder(this.imageView, tripInfoImageAndroidDrawableLogo112812, R.drawable.logo_128);
            this.mLogoImage.setOnClickListener(amKiMtNavigationActivityViewKetBcKentyDetaildp);
            BindingAdapters.loadHtmlContent(this.mDescriptionWeb, tripInfoTourInfoContentTxtTripInfoBannerTxt);
            TextViewBindingAdapter.setText(this.titleView, tripInfoPriceStrNullToStr);
            TextViewBindingAdapter.setText(this.subtitleView, tripInfoPlaceStrNullToStr);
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
    public void setTripInfo(AmountHolder TripInfoViewModel) {
        // The holder is stored without registration, so only this setter and invalidateAll
        // schedule a rebind.
        this.tripInfo = TripInfoViewModel;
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
            setTripInfo((AmountHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
