/*
 * The slider's page indicator as declared in the layouts (HomeFragment hands it to the slider as a
 * PagerIndicator).
 */
package vn.tellenix.xuanhung.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.daimajia.slider.library.Indicators.PagerIndicator;

public class CustomPagerIndicator extends PagerIndicator {

    public CustomPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
