/*
 * Holds references to the views of one home screen layout on top of Android data binding's
 * ViewDataBinding. A concrete subclass is expected to call the constructor with the inflated views
 * and to implement setViewModel for attaching a HomeViewModel. The constructor accepts many views
 * but exposes only a subset through public final fields, so callers reach the rest through other
 * means.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.auth.HomeViewModel;

import com.daimajia.slider.library.SliderLayout;
import com.joooonho.SelectableRoundedImageView;

import vn.tellenix.xuanhung.customviews.CustomPagerIndicator;

public abstract class HomePageBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ConstraintLayout cardFive;
    public final ConstraintLayout cardFour;
    public final ConstraintLayout cardOne;
    public final ConstraintLayout cardSix;
    public final ConstraintLayout cardThree;
    public final ConstraintLayout cardTwo;
    public final SelectableRoundedImageView coverImage;
    public final ImageView thumbOne;
    public final ImageView thumbTwo;
    public final SliderLayout slider;

    /**
     * Public and not final, and the constructor never assigns it, so it stays null until other
     * code sets it; the shown code never writes it.
     */
    public HomeViewModel viewModel;

    /**
     * Arguments are positional and many share a type, so swapping two ConstraintLayout or
     * ImageView arguments (for example cardThree and cardFour) still compiles but wires the wrong
     * view to each field.
     */
    public HomePageBinding(Object bindingComponent, View root, int localFieldCount,
                            Button actionButton,
                            CustomPagerIndicator pagerIndicator,
                            ConstraintLayout cardContainer,
                            SelectableRoundedImageView coverImage,
                            ImageView logo,
                            ImageView locationIcon,
                            ImageView locationArrow,
                            ImageView categoryIcon,
                            ImageView thumbOne,
                            ImageView thumbTwo,
                            ImageView overlay,
                            ImageView thumbThree,
                            ConstraintLayout cardOne,
                            ConstraintLayout cardTwo,
                            ConstraintLayout cardSeven,
                            ConstraintLayout cardThree,
                            ConstraintLayout cardFour,
                            ConstraintLayout cardFive,
                            ConstraintLayout cardSix,
                            ConstraintLayout headerCard,
                            ConstraintLayout headerBackCard,
                            SliderLayout slider,
                            ConstraintLayout bottomBar,
                            TextView header,
                            TextView description,
                            TextView txtOne,
                            TextView txtTwo,
                            TextView txtThree,
                            TextView txtFour) {

        // Java requires the super call first; ViewDataBinding receives the binding component, root
        // view and local field count unchanged.
        super(bindingComponent, root, localFieldCount);

        // Only eleven views are stored; pagerIndicator, the text views, headerCard, bottomBar and
        // the other unlisted parameters are not kept by this class.
        this.actionButton = actionButton;
        this.coverImage = coverImage;
        this.thumbOne = thumbOne;
        this.thumbTwo = thumbTwo;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.cardFive = cardFive;
        this.cardSix = cardSix;
        this.slider = slider;
    }

    /**
     * Abstract, so each concrete binding decides how the model is stored and applied to the views.
     */
    public abstract void setViewModel(HomeViewModel vm);
}
