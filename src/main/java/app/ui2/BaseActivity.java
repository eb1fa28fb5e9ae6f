package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import p2.CallbackManager;

import a3.CallbackManagerImpl;

public abstract class BaseActivity extends e.e_2 {
    public CallbackManager callbackManager;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("share_result","callBackManager");
        if (this.callbackManager != null) {
            CallbackManagerImpl.Callback callback = ((CallbackManagerImpl) this.callbackManager).callbacks.get(requestCode);
            if (callback != null) {
                callback.onActivityResult(resultCode, data);
            } else {
                // fall back to the callbacks registered for all managers
                CallbackManagerImpl.Callback staticCallback;
                synchronized (CallbackManagerImpl.class) {
                    staticCallback = CallbackManagerImpl.staticCallbacks.get(requestCode);
                }
                if (staticCallback != null) {
                    staticCallback.onActivityResult(resultCode, data);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
    }

    public abstract int getLayoutResId();

    @Override
    public void onDestroy() {
        hideKeyboard();
        super.onDestroy();
    }

    /**
     * Hides keyboard and removes focus from current view
     */
    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            view.clearFocus();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
