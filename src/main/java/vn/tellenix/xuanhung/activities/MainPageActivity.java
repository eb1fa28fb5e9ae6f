/*
 * Main page that binds a profile view model into its layout and is entered with a bouncing
 * shared-element transition. The disposable set is created in onCreate, handed to the view model
 * and cleared in onDestroy.
 */
package vn.tellenix.xuanhung.activities;

import android.os.Bundle;
import android.transition.Transition;
import android.view.animation.BounceInterpolator;

import androidx.databinding.DataBindingUtil;

import app.databinding.CheckoutFormBindingBase;

import app.auth.ProfileViewModel;

import app.ui2.BaseActivity;

import vn.tellenix.xuanhung.R;
import io.reactivex.disposables.CompositeDisposable;

public class MainPageActivity extends BaseActivity {

    public CheckoutFormBindingBase binding;
    public CompositeDisposable disposables;
    public ProfileViewModel viewModel;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main_page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Transition shared = getWindow().getSharedElementEnterTransition();
        BounceInterpolator interpolator = new BounceInterpolator();
        // setInterpolator returns the same Transition, so the bounce and the 1000 ms duration
        // apply to the shared-element transition, which is also set as the window's enter
        // transition.
        Transition transition = shared.setInterpolator(interpolator);
        transition.setDuration(1000L);
        getWindow().setEnterTransition(transition);
        // Shared elements are drawn in the window overlay, so other views do not clip them while
        // they move.
        getWindow().setSharedElementsUseOverlay(true);

        disposables = new CompositeDisposable();
        viewModel = new ProfileViewModel( this, disposables);
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        binding.setCheckout(viewModel);
        // Pushes bound values into the views now rather than on the next frame.
        binding.executePendingBindings();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored on the main page
    }
}
