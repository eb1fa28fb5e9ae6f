/*
 * Hosts two tabs in a ViewPager: VoucherListFragment first and CashFragment second, each with a
 * matching title. A Placeholder view model is created in onCreate and bound when the view is
 * created. The pager adapter is built on the activity's fragment manager, and its page and title
 * lists are filled in the same order.
 */
package app.account.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.auth.Placeholder;
import app.databinding.TabsBinding;
import app.pager.TitledPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public class WalletFragment extends BaseFragment {

    public TabsBinding binding;
    public Placeholder viewModel;
    public TitledPagerAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HomePageActivity activity = (HomePageActivity) getActivity();
        activity.backTarget = null;

        binding.setViewModel(viewModel);
        // Pages are managed by the activity's support fragment manager rather than this fragment's
        // child manager.
        adapter = new TitledPagerAdapter(activity.getSupportFragmentManager());
        // After linking, the TabLayout builds its tabs from the pager adapter's titles whenever an
        // adapter is set.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setSelectedTabIndicatorColor(ContextCompat
                .getColor(getContext(), R.color.colorPink));
        // The first color is for unselected tabs and the second for the selected tab.
        binding.tabLayout.setTabTextColors(
                        ContextCompat.getColor(getContext(), R.color.colorBlack70),
                        ContextCompat.getColor(getContext(), R.color.colorPink)
        );

        binding.viewPager.setAdapter(adapter);
        // Fragments and titles are matched by index, so each add to fragments must be paired with
        // its title in the same position.
        adapter.fragments.add(new VoucherListFragment());
        adapter.titles.add("Quà của tôi");
        adapter.fragments.add(new CashFragment());
        adapter.titles.add("Ví của tôi");
        // Setting the adapter again after both lists are filled makes the pager and tabs pick up
        // the two pages.
        binding.viewPager.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new Placeholder();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet;
    }
}
