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
import app.auth.HomeClickListener;
import app.auth.HomeViewModel;
import app.auth.NavigationClickListener;
import app.auth.ToolbarClickListener;
import app.binding.TextBindingAdapter;
import app.slider.ImageSliderView;
import app.util.HtmlUtils;

import slideradapter.SlidePagerAdapter;
import sliderview.SlideView;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.customviews.CustomPagerIndicator;

public class HomeBinding3 extends HomeBinding2 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;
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

    public HomeBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.x(bindingComponent, view, 35, viewIdMap));
    }

    // Receives the views already looked up from the layout.
    private HomeBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (Button) bindings[13], (CustomPagerIndicator) bindings[19], (ConstraintLayout) bindings[20], (SelectableRoundedImageView) bindings[15], (ImageView) bindings[23], (ImageView) bindings[31], (ImageView) bindings[28], (ImageView) bindings[33], (ImageView) bindings[3], (ImageView) bindings[2], (ImageView) bindings[26], (ImageView) bindings[21], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[25], (SliderLayout) bindings[5], (ConstraintLayout) bindings[30], (TextView) bindings[24], (TextView) bindings[32], (TextView) bindings[29], (TextView) bindings[34], (TextView) bindings[27], (TextView) bindings[22]);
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
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomeViewModel viewModel = this.viewModel;
        HomeClickListener cardSixClickListener;
        ToolbarClickListener cardFourClickListener;
        HomeClickListener cardFiveClickListener;
        ArrayList<String> sliderList;
        String avatarUrl;
        ActionKind thumbOneClickListener;
        HomeClickListener serviceImageClickListener;
        HomeClickListener coverImageClickListener;
        HomeClickListener actionButtonClickListener;
        int titleVisibility;
        ClickListener cardThreeClickListener;
        String title;
        HomeClickListener cardOneClickListener;
        HomeClickListener thumbTwoClickListener;
        int thumbTwoVisibility;
        HomeClickListener subtitleClickListener;
        NavigationClickListener cardTwoClickListener;
        int slideLayoutVisibility;
        HomeClickListener avatarClickListener;
        if ((0xfL & dirty) != 0L) {
            long thumbTwoDirty = 0xbL & dirty;
            if (thumbTwoDirty != 0L) {
                boolean visible;
                if (viewModel != null) {
                    visible = viewModel.thumbTwoVisible;
                } else {
                    visible = false;
                }
                if (thumbTwoDirty != 0L) {
                    dirty |= visible ? 32L : 16L;
                }
                if (!visible) {
                    thumbTwoVisibility = 8;
                } else {
                    thumbTwoVisibility = 0;
                }
            } else {
                thumbTwoVisibility = 0;
            }
            long viewModelDirty = 9L & dirty;
            if (viewModelDirty != 0L) {
                boolean hasTitle;
                if (viewModel != null) {
                    avatarClickListener = new HomeClickListener(viewModel, 2);
                    title = viewModel.countText;
                    subtitleClickListener = new HomeClickListener(viewModel, 6);
                    serviceImageClickListener = new HomeClickListener(viewModel, 7);
                    thumbOneClickListener = ActionKind.INSTANCE;
                    if (title != null && !title.equals("0") && !viewModel.countText.equals("")) {
                        hasTitle = true;
                    } else {
                        hasTitle = false;
                    }
                    cardSixClickListener = new HomeClickListener(viewModel, 1);
                    cardOneClickListener = new HomeClickListener(viewModel, 5);
                    cardFourClickListener = ToolbarClickListener.INSTANCE;
                    thumbTwoClickListener = new HomeClickListener(viewModel, 8);
                    coverImageClickListener = new HomeClickListener(viewModel, 0);
                    actionButtonClickListener = new HomeClickListener(viewModel, 3);
                    cardFiveClickListener = new HomeClickListener(viewModel, 4);
                    sliderList = viewModel.sliderImages;
                    cardThreeClickListener = ClickListener.INSTANCE;
                    cardTwoClickListener = NavigationClickListener.INSTANCE;
                    avatarUrl = viewModel.avatarUrl;
                } else {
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
            long slideLayoutDirty = dirty & 0xdL;
            if (slideLayoutDirty != 0L) {
                boolean visible;
                if (viewModel != null) {
                    visible = viewModel.slideLayoutVisible;
                } else {
                    visible = false;
                }
                if (slideLayoutDirty != 0L) {
                    dirty |= visible ? 128L : 64L;
                }
                if (!visible) {
                    slideLayoutVisibility = 8;
                } else {
                    slideLayoutVisibility = 0;
                }
            } else {
                slideLayoutVisibility = 0;
            }
        } else {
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
            BindingAdapters.loadAvatarDefault(this.avatarImage, avatarUrl);
            this.avatarImage.setOnClickListener(avatarClickListener);
            this.serviceImage.setOnClickListener(serviceImageClickListener);
            TextBindingAdapter.setText(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
            this.subtitleText.setOnClickListener(subtitleClickListener);
            SliderLayout layout = this.slider;
            PagerIndicator.IndicatorVisibility indicatorVisibility = PagerIndicator.IndicatorVisibility.Invisible;
            layout.c();
            if (sliderList != null && sliderList.size() > 0) {
                for (String image : sliderList) {
                    SlideView slideView = new ImageSliderView(layout.getContext());
                    String imageUrl = HtmlUtils.concat("http://images.example", image);
                    if (slideView.imageRes != 0) {
                        throw new IllegalStateException("Call multi image function,you only have permission to call it once");
                    }
                    slideView.url = imageUrl;
                    slideView.scaleType = 1;
                    PagerIndicator pagerIndicator = layout.getPagerIndicator();
                    if (pagerIndicator.i == 0) {
                        pagerIndicator.v.setColor(R.color.colorWhite);
                    }
                    if (pagerIndicator.h == 0) {
                        pagerIndicator.u.setColor(R.color.colorWhite);
                    }
                    pagerIndicator.f();
                    layout.setIndicatorVisibility(indicatorVisibility);
                    SlidePagerAdapter adapter = layout.f;
                    slideView.adapter = adapter;
                    adapter.slides.add(slideView);
                    adapter.notifyDataSetChanged();
                }
                indicatorVisibility = PagerIndicator.IndicatorVisibility.Visible;
            } else {
                // No images: show a single placeholder slide.
                SlideView slideView = new ImageSliderView(layout.getContext());
                if (slideView.url != null) {
                    throw new IllegalStateException("Call multi image function,you only have permission to call it once");
                }
                slideView.imageRes = 2131230901;
                slideView.scaleType = 1;
                SlidePagerAdapter adapter = layout.f;
                slideView.adapter = adapter;
                adapter.slides.add(slideView);
                adapter.notifyDataSetChanged();
            }
            layout.setIndicatorVisibility(indicatorVisibility);
        }
        if ((dirty & 0xbL) != 0L) {
            this.thumbTwo.setVisibility(thumbTwoVisibility);
        }
        if ((dirty & 0xdL) != 0L) {
            this.slideLayout.setVisibility(slideLayoutVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int operator, Object argument1, int position) {
        if (operator != 0) {
            return false;
        }
        HomeViewModel homeViewModel = (HomeViewModel) argument1;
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
        return true;
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
