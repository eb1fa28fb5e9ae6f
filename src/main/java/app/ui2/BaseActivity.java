/*
 * Base screen for the app. In onCreate it inflates the layout id that each subclass returns. It
 * forwards activity results to callbackManager once one is assigned, and it hides the soft
 * keyboard before the screen is destroyed.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.CallbackManager;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    public CallbackManager callbackManager;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("share_result","callBackManager");
        // callbackManager starts out null, so results are forwarded only after a subclass assigns
        // one.
        if (this.callbackManager != null) {
            this.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
    }

    /**
     * Layout resource that onCreate passes to setContentView.
     */
    public abstract int getLayoutResId();

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, while the focused view and its window token still exist.
        hideKeyboard();
        super.onDestroy();
    }

    /**
     * Hides keyboard and removes focus from current view
     */
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        // With no focused view there is nothing to hide, so nothing happens.
        if (view != null) {
            view.clearFocus();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
