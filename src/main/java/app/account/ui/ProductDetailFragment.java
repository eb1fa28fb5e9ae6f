/*
 * Shows one product's details. onCreate reads an ArticleSummary from the arguments and wraps it in
 * an AmountHolder, which onViewCreated binds to the layout.
 */
package app.account.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.TripInfoBinding;

import app.auth.AmountHolder;

import app.model.ArticleSummary;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

@SuppressLint("ValidFragment")
public class ProductDetailFragment extends BaseFragment {
    public TripInfoBinding binding;
    public AmountHolder presenter;
    public Bundle args;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        args = getArguments();
        // getArguments() returns null when neither setArguments nor the bundle constructor was
        // used, and the call then throws NullPointerException. A missing BUNDLE_PRODUCTS entry
        // instead passes a null product to AmountHolder.
        ArticleSummary product = args.getParcelable("BUNDLE_PRODUCTS");
        presenter = new AmountHolder(product);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_detail, container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HomePageActivity activity = (HomePageActivity) getActivity();
        activity.backTarget = null;
        // presenter was created in onCreate, which runs before the view exists.
        binding.setTripInfo(presenter);
    }

    // The system makes it anew with this one on restoring it; onCreate then takes the saved arguments.
    public ProductDetailFragment() {
    }

    public ProductDetailFragment(Bundle args) {
        this.args = args;
        // setArguments keeps args in the saved state, so onCreate can read the product again after
        // a rebuild.
        setArguments(args);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_detail;
    }
}
