/*
 * Common base for the account screens. Subclasses supply a layout id, and the default onCreateView
 * inflates it, though subclasses may replace that with a data-binding inflate. Each view creation
 * clears the host HomePageActivity's backTarget, and destruction hides the keyboard through
 * BaseActivity.
 */
package app.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ui2.BaseActivity;

import vn.tellenix.xuanhung.activities.HomePageActivity;

public abstract class BaseFragment extends Fragment {
    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The host must be a HomePageActivity here, and a BaseActivity in onDestroy, or the casts
        // throw.
        HomePageActivity activity = (HomePageActivity) getActivity();
        activity.backTarget = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The keyboard call below still needs getActivity() to return the host at this point.
        super.onDestroy();
        ((BaseActivity) getActivity()).hideKeyboard();
    }
}
