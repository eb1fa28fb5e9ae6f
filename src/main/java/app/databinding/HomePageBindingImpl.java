/*
 * Binds a HomeViewModel to the views of the home page layout: the constructor looks up the views,
 * and each pass of executeBindings reads the model and pushes listeners, the avatar, a count text,
 * slider images and visibilities to them. A long of dirty bits is shared between the change
 * callbacks and the bind pass. setViewModel, onFieldChange and invalidateAll set bits under a lock
 * and rely on a rebind request; executeBindings takes and clears the bits, then updates only the
 * views whose mask overlaps them. Bit 1 is the model itself, bits 2 and 4 are two of its fields,
 * and bit 8 forces a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.joooonho.SelectableRoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import app.auth.ActionKind;
import app.auth.ClickListener;
import app.auth.MenuClickListener;
import app.auth.HomeViewModel;
import app.auth.NavigationClickListener;
import app.auth.ToolbarClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.HtmlUtils;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.customviews.CustomPagerIndicator;

public class HomePageBindingImpl extends HomePageBinding {
    /**
     * Maps a layout view id to its slot in the array filled by mapBindings; slots 17 to 34 are
     * filled through this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Pending-change bits: 1 for the model replaced or changed as a whole, 2 and 4 for single
     * model fields, 8 for everything. They are read and written only inside synchronized(this),
     * and the constructor replaces this starting value with 8.
     */
    public long dirtyFlags = -1L;
    /**
     * Views reached only through this subclass, taken from slots 1, 14, 16, 4 and 6 of the lookup
     * array.
     */
    public final CircleImageView avatarImage;
    public final ConstraintLayout slideLayout;
    public final ImageView serviceImage;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        viewIdMap.put(R.id.layout_slide, 17);
        viewIdMap.put(R.id.layout_header, 18);
        viewIdMap.put(R.id.custom_indicator, 19);
        viewIdMap.put(R.id.first_row, 20);
        viewIdMap.put(R.id.imv_service, 21);
        viewIdMap.put(R.id.tv_service, 22);
        viewIdMap.put(R.id.imv_booking, 23);
        viewIdMap.put(R.id.tv_booking, 24);
        viewIdMap.put(R.id.second_row, 25);
        viewIdMap.put(R.id.imv_product, 26);
        viewIdMap.put(R.id.tv_product, 27);
        viewIdMap.put(R.id.imv_news, 28);
        viewIdMap.put(R.id.tv_news, 29);
        viewIdMap.put(R.id.third_row, 30);
        viewIdMap.put(R.id.imv_event, 31);
        viewIdMap.put(R.id.tv_event, 32);
        viewIdMap.put(R.id.imv_notify, 33);
        viewIdMap.put(R.id.tv_notify, 34);
    }

    public HomePageBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Sizes the lookup array at 35, one slot for each index 0 to 34 used below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 35, null, viewIdMap));
    }

    // Receives the views already looked up from the layout.
    private HomePageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 tells the base binding that one observable object, the view model at local id 0,
        // is watched; each cast must match the view type in its slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, view, 1, (Button) bindings[13], (CustomPagerIndicator) bindings[19], (ConstraintLayout) bindings[20], (SelectableRoundedImageView) bindings[15], (ImageView) bindings[23], (ImageView) bindings[31], (ImageView) bindings[28], (ImageView) bindings[33], (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[26], (ImageView) bindings[21], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[25], (SliderLayout) bindings[5], (ConstraintLayout) bindings[30], (TextView) bindings[24], (TextView) bindings[32], (TextView) bindings[29], (TextView) bindings[34], (TextView) bindings[27], (TextView) bindings[22]);
        // Clears each bound view's tag once the lookup has used it.
        this.actionButton.setTag(null);
        this.coverImage.setTag(null);
        this.thumbOne.setTag(null);
        this.thumbTwo.setTag(null);
        this.cardOne.setTag(null);
        this.cardTwo.setTag(null);
        this.cardThree.setTag(null);
        this.cardFour.setTag(null);
        this.cardFive.setTag(null);
        this.cardSix.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.avatarImage = (CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.slideLayout = (ConstraintLayout) bindings[14];
        this.slideLayout.setTag(null);
        this.serviceImage = (ImageView) bindings[16];
        this.serviceImage.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[6];
        this.subtitleText.setTag(null);
        this.slider.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be fetched again
        // from that view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 8 falls inside every mask tested by executeBindings, so the first pass sets all
            // views even before a model is given.
            this.dirtyFlags = 8L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Taking and clearing the bits under the lock the setters use means a change arriving
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeViewModel viewModel = this.viewModel;
        MenuClickListener cardSixClickListener;
        ToolbarClickListener cardFourClickListener;
        MenuClickListener cardFiveClickListener;
        ArrayList<String> sliderList;
        String avatarUrl;
        ActionKind thumbOneClickListener;
        MenuClickListener serviceImageClickListener;
        MenuClickListener coverImageClickListener;
        MenuClickListener actionButtonClickListener;
        int titleVisibility;
        ClickListener cardThreeClickListener;
        String title;
        MenuClickListener cardOneClickListener;
        MenuClickListener thumbTwoClickListener;
        int thumbTwoVisibility;
        MenuClickListener subtitleClickListener;
        NavigationClickListener cardTwoClickListener;
        int slideLayoutVisibility;
        MenuClickListener avatarClickListener;
        // 0xf covers all four pending bits; with none set, every local keeps a default and no view
        // is touched below.
        if ((0xfL & dirty) != 0L) {
            // 0xb is bits 1, 2 and 8: thumbTwo visibility depends on the model and on the field
            // reported as 35.
            long thumbTwoDirty = 0xbL & dirty;
            if (thumbTwoDirty != 0L) {
                boolean visible;
                if (viewModel != null) {
                    visible = viewModel.hasQuery;
                } else {
                    visible = false;
                }
                if (thumbTwoDirty != 0L) {
                    // Bits 16 and 32 only record which branch was taken; nothing later in this
                    // method reads them.
                    dirty |= visible ? 32L : 16L;
                }
                if (!visible) {
                    // 8 and 0 are View.GONE and View.VISIBLE, so a null model hides thumbTwo.
                    thumbTwoVisibility = 8;
                } else {
                    thumbTwoVisibility = 0;
                }
            } else {
                thumbTwoVisibility = 0;
            }
            // Bits 1 and 8 only: listeners, title, avatar and slider list are rebuilt when the
            // model is replaced or everything is invalidated, not when a single field changes.
            long viewModelDirty = 9L & dirty;
            if (viewModelDirty != 0L) {
                boolean hasTitle;
                if (viewModel != null) {
                    // Each MenuClickListener gets the model and a distinct index from 0 to 8, so
                    // one class serves nine views; thumbOne and cards two to four get fixed
                    // constants instead.
                    avatarClickListener = new MenuClickListener(viewModel, 2);
                    title = viewModel.quantity;
                    subtitleClickListener = new MenuClickListener(viewModel, 6);
                    serviceImageClickListener = new MenuClickListener(viewModel, 7);
                    thumbOneClickListener = ActionKind.ACTION_OPEN_NOTIFY;
                    // The title shows only for a non-null, non-empty quantity other than "0"; for
                    // example "3" gives VISIBLE, while "0" gives GONE.
                    if (title != null && !title.equals("0") && !viewModel.quantity.equals("")) {
                        hasTitle = true;
                    } else {
                        hasTitle = false;
                    }
                    cardSixClickListener = new MenuClickListener(viewModel, 1);
                    cardOneClickListener = new MenuClickListener(viewModel, 5);
                    cardFourClickListener = ToolbarClickListener.EVENT_TYPE_LIST;
                    thumbTwoClickListener = new MenuClickListener(viewModel, 8);
                    coverImageClickListener = new MenuClickListener(viewModel, 0);
                    actionButtonClickListener = new MenuClickListener(viewModel, 3);
                    cardFiveClickListener = new MenuClickListener(viewModel, 4);
                    sliderList = viewModel.bookings;
                    cardThreeClickListener = ClickListener.ACTION_EVENTS;
                    cardTwoClickListener = NavigationClickListener.EVENT_LIST;
                    // Reads the avatar address through the model's prefs, so prefs must be
                    // non-null whenever the model is.
                    avatarUrl = viewModel.prefs.getAvatarUrl();
                } else {
                    // A null model clears every listener, binds a null avatar and an empty slider
                    // list, and hides the title.
                    serviceImageClickListener = null;
                    cardFiveClickListener = null;
                    hasTitle = false;
                    cardSixClickListener = null;
                    cardOneClickListener = null;
                    title = null;
                    subtitleClickListener = null;
                    coverImageClickListener = null;
                    cardFourClickListener = null;
                    actionButtonClickListener = null;
                    cardThreeClickListener = null;
                    cardTwoClickListener = null;
                    sliderList = null;
                    avatarClickListener = null;
                    avatarUrl = null;
                    thumbOneClickListener = null;
                    thumbTwoClickListener = null;
                }
                if (viewModelDirty != 0L) {
                    dirty |= hasTitle ? 512L : 256L;
                }
                titleVisibility = hasTitle ? 0 : 8;
            } else {
                // When only bit 2 or 4 is set, these nulls never reach a view, because the block
                // that sets listeners runs only for bits 1 or 8.
                avatarClickListener = null;
                cardFiveClickListener = null;
                titleVisibility = 0;
                cardSixClickListener = null;
                cardOneClickListener = null;
                title = null;
                serviceImageClickListener = null;
                coverImageClickListener = null;
                cardFourClickListener = null;
                avatarUrl = null;
                subtitleClickListener = null;
                thumbTwoClickListener = null;
                thumbOneClickListener = null;
                actionButtonClickListener = null;
                cardThreeClickListener = null;
                cardTwoClickListener = null;
                sliderList = null;
            }
            // 0xd is bits 1, 4 and 8: slideLayout visibility follows the model's visible flag and
            // the field reported as 28.
            long slideLayoutDirty = dirty & 0xdL;
            if (slideLayoutDirty != 0L) {
                boolean visible;
                if (viewModel != null) {
                    visible = viewModel.visible;
                } else {
                    visible = false;
                }
                if (slideLayoutDirty != 0L) {
                    dirty |= visible ? 128L : 64L;
                }
                // A null model or a false flag gives GONE for the slide area.
                if (!visible) {
                    slideLayoutVisibility = 8;
                } else {
                    slideLayoutVisibility = 0;
                }
            } else {
                slideLayoutVisibility = 0;
            }
        } else {
            // Nothing is dirty, so these defaults only satisfy definite assignment and none of
            // them is applied.
            avatarUrl = null;
            cardFourClickListener = null;
            cardFiveClickListener = null;
            cardSixClickListener = null;
            sliderList = null;
            slideLayoutVisibility = 0;
            avatarClickListener = null;
            thumbTwoVisibility = 0;
            cardThreeClickListener = null;
            title = null;
            subtitleClickListener = null;
            cardTwoClickListener = null;
            cardOneClickListener = null;
            thumbTwoClickListener = null;
            coverImageClickListener = null;
            actionButtonClickListener = null;
            titleVisibility = 0;
            thumbOneClickListener = null;
            serviceImageClickListener = null;
        }
        // Runs on model replacement or full invalidation; passing null listeners removes the
        // previous ones.
        if ((dirty & 9L) != 0L) {
            this.actionButton.setOnClickListener(actionButtonClickListener);
            this.coverImage.setOnClickListener(coverImageClickListener);
            this.thumbOne.setOnClickListener(thumbOneClickListener);
            this.thumbTwo.setOnClickListener(thumbTwoClickListener);
            this.cardOne.setOnClickListener(cardOneClickListener);
            this.cardTwo.setOnClickListener(cardTwoClickListener);
            this.cardThree.setOnClickListener(cardThreeClickListener);
            this.cardFour.setOnClickListener(cardFourClickListener);
            this.cardFive.setOnClickListener(cardFiveClickListener);
            this.cardSix.setOnClickListener(cardSixClickListener);
            // loadAvatarDefault receives a null address when there is no model.
            BindingAdapters.loadAvatarDefault(this.avatarImage, avatarUrl);
            this.avatarImage.setOnClickListener(avatarClickListener);
            this.serviceImage.setOnClickListener(serviceImageClickListener);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
            this.subtitleText.setOnClickListener(subtitleClickListener);
            SliderLayout layout = this.slider;
            PagerIndicator.IndicatorVisibility indicatorVisibility = PagerIndicator.IndicatorVisibility.Invisible;
            // Slides are rebuilt from scratch on each pass, so images from earlier passes never
            // pile up.
            layout.removeAllSliders();
            // Example: a list of three names yields three slides with the indicator shown; a null
            // or empty list yields one placeholder slide with the indicator hidden.
            if (sliderList != null && sliderList.size() > 0) {
                for (String image : sliderList) {
                    BaseSliderView slideView = new DefaultSliderView(layout.getContext());
                    // Each entry is joined to the fixed image base with HtmlUtils.concat before
                    // loading.
                    String imageUrl = HtmlUtils.concat("http://images.example", image);
                    slideView.image(imageUrl);
                    slideView.setScaleType(BaseSliderView.ScaleType.CenterCrop);
                    PagerIndicator pagerIndicator = layout.getPagerIndicator();
                    pagerIndicator.setDefaultIndicatorColor(R.color.colorWhite, R.color.colorWhite);
                    // Keeps the indicator hidden while slides are added; the variable is switched
                    // to Visible only after the loop.
                    layout.setIndicatorVisibility(indicatorVisibility);
                    layout.addSlider(slideView);
                }
                indicatorVisibility = PagerIndicator.IndicatorVisibility.Visible;
            } else {
                // No images: show a single placeholder slide.
                BaseSliderView slideView = new DefaultSliderView(layout.getContext());
                slideView.image(R.drawable.image_placeholder);
                slideView.setScaleType(BaseSliderView.ScaleType.CenterCrop);
                layout.addSlider(slideView);
            }
            // Final indicator state: Visible after real images, Invisible for the placeholder.
            layout.setIndicatorVisibility(indicatorVisibility);
        }
        if ((dirty & 0xbL) != 0L) {
            // Runs on bit 2 as well as on 1 or 8, so a change to that field alone updates thumbTwo
            // without touching listeners or slides.
            this.thumbTwo.setVisibility(thumbTwoVisibility);
        }
        if ((dirty & 0xdL) != 0L) {
            // Likewise bit 4 alone updates only the slide area's visibility.
            this.slideLayout.setVisibility(slideLayoutVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int operator, Object argument1, int position) {
        // operator is the local observable id; only id 0, the view model, is registered, so any
        // other id is ignored.
        if (operator != 0) {
            return false;
        }
        HomeViewModel homeViewModel = (HomeViewModel) argument1;
        // Position 0 means the whole object changed and is handled like a new model with bit 1; 35
        // and 28 mark only their own bits, and any other field returns false so no rebind follows.
        if (position == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
        } else if (position == 35) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
        } else {
            if (position != 28) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
        }
        // Returning true tells the base binding that a rebind is needed.
        return true;
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        // Moves the change listener from the old model to the new one at local id 0 so its field
        // changes reach onFieldChange; a null model only unregisters.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Reports variable 18, the same id that setVariable accepts.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 8 from invalidateAll, means a pass is still owed.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, since bit 8 alone already selects every update.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 18 is known; returning false for others tells the caller the value was
        // not taken.
        if (18 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
