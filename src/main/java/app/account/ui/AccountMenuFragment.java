/*
 * Builds the account menu, a fixed list of five ServiceCard entries, and shows it in a vertical
 * RecyclerView through AccountMenuAdapter. onCreate makes the preferences store and the
 * ListSection presenter, and onViewCreated needs both, so that order must hold. The presenter and
 * the adapter receive the same CompositeDisposable, so their subscriptions share one owner.
 */
package app.account.ui;

import io.reactivex.disposables.CompositeDisposable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

import app.databinding.SectionBindingBase;

import app.auth.ActionKind;
import app.auth.ActivityNavClickListener;
import app.auth.ClickListener;
import app.auth.ListSection;
import app.auth.ServiceCard;
import app.auth.ToolbarClickListener;

import app.ui.DispatchClickListener;

import app.pager.AccountMenuAdapter;

import ui.dialog.AppPreferences;

public class AccountMenuFragment extends BaseFragment {
    /**
     * Rebuilt from scratch on each onViewCreated, so returning to the screen does not duplicate
     * the cards.
     */
    public ArrayList<ServiceCard> menuItems;
    public AccountMenuAdapter adapter;
    public CompositeDisposable disposables = new CompositeDisposable();
    public static final int MENU_TYPE_DEFAULT = 0;
    public SectionBindingBase binding;
    public ListSection presenter;
    public AppPreferences storage;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_menu, container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_menu;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HomePageActivity homePageActivity = (HomePageActivity) getActivity();
        homePageActivity.backTarget = null;
        // presenter was created in onCreate, which runs before this method.
        binding.setSection(presenter);
        menuItems = new ArrayList<>();
        // Cards appear in the order they are added. The fourth argument differs per card: four
        // cards take static fields of listener classes, and the last takes a DispatchClickListener
        // built around this fragment.
        menuItems.add(new ServiceCard("Th\u00f4ng b\u00e1o", R.drawable.ic_menu_notify, false, ToolbarClickListener.NOTIFY_LIST, 2));
        menuItems.add(new ServiceCard("C\u1eadp nh\u1eadt th\u00f4ng tin", R.drawable.ic_menu_user_info, false, ClickListener.ACTION_MENU, 1));
        menuItems.add(new ServiceCard("\u0110\u1eb7t l\u1ea1i m\u1eadt kh\u1ea9u", R.drawable.ic_menu_reset_password, false, ActionKind.ACTION_MENU, 1));
        menuItems.add(new ServiceCard("L\u1ecbch s\u1eed \u0111\u1eb7t l\u1ecbch", R.drawable.ic_menu_history, false, ActivityNavClickListener.NOTIFICATIONS, 1));
        menuItems.add(new ServiceCard("Gi\u1ea3i th\u01b0\u1edfng c\u1ee7a t\u00f4i", R.drawable.iconnew_winning, false, new DispatchClickListener(this), 1));
        // storage is set in onCreate; the adapter shares the fragment's disposables.
        adapter = new AccountMenuAdapter(menuItems, disposables, this.storage);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The default animator animates item changes, and LinearLayoutManager lays the cards out
        // in one vertical column by default.
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() is non-null here because onCreate runs while the fragment is attached to
        // its host.
        this.storage = new AppPreferences(getActivity());
        presenter = new ListSection(getActivity(), disposables);
    }

}
