/*
 * The text input layout declared around the form fields of the login, register and profile screens.
 */
package vn.tellenix.xuanhung.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class CustomTextInputLayout extends TextInputLayout {

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
