/*
 * Shows the profile screen bound to a RegisterViewModel. The view model is made in onCreate from
 * the activity, a fresh CompositeDisposable and the fragment arguments, and onViewCreated binds
 * it. The composite is cleared when the view is destroyed and again when the fragment is
 * destroyed.
 */
package app.account.ui;

import io.reactivex.disposables.CompositeDisposable;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.ProfileBinding;

import app.account.flow.RegisterViewModel;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

@SuppressLint("ValidFragment")
public class MainPageFragment extends BaseFragment {
    public RegisterViewModel presenter;
    public ProfileBinding binding;
    /**
     * Assigned only in onCreate, so onDestroyView and onDestroy rely on onCreate having run first.
     */
    public CompositeDisposable disposables;
    public Bundle args;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_page, container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_page;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels work tied to the destroyed view; the composite stays usable if a new view is
        // created.
        disposables.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HomePageActivity homePageActivity = (HomePageActivity) getActivity();
        homePageActivity.backTarget = null;
        // presenter was created in onCreate, which runs before the view exists.
        binding.setViewModel(presenter);
    }

    // The system makes it anew with this one on restoring it; onCreate then takes the saved arguments.
    public MainPageFragment() {
    }

    public MainPageFragment(Bundle args) {
        this.args = args;
        // setArguments keeps args in the saved state, so onCreate can read it again after a
        // rebuild.
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore the field starts null, but getArguments still returns the saved bundle.
        args = getArguments();
        disposables = new CompositeDisposable();
        // args is null when the no-argument constructor ran without setArguments, and the view
        // model then receives null.
        presenter = new RegisterViewModel(getActivity(), disposables, args);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
