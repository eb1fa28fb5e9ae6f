/*
 * Shows a page in a WebView. onCreate makes the preferences store, and onViewCreated builds a
 * PageContent from the binding's WebView, the store, the activity and the fragment's disposables,
 * then binds it to the layout.
 */
package app.account.ui;

import io.reactivex.disposables.CompositeDisposable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.databinding.PageContentBindingBase;

import app.auth.PageContent;

import ui.dialog.AppPreferences;

import vn.tellenix.xuanhung.R;
import vn.tellenix.xuanhung.activities.HomePageActivity;

public class LuckyGameFragment extends BaseFragment {
    public PageContentBindingBase binding;
    public AppPreferences storage;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lucky_game, container, false);
        View view = binding.getRoot();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made before any view exists, because onViewCreated passes it to PageContent.
        storage = new AppPreferences(getActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lucky_game;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes whatever subscriptions the composite holds when the fragment goes away.
        disposables.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        HomePageActivity homePageActivity = (HomePageActivity) getActivity();
        homePageActivity.backTarget = null;
        // A new PageContent is built for each new view, since it holds that view's WebView; its
        // first argument is passed as null.
        PageContent client = new PageContent(null, binding.webView, storage, getActivity(), disposables);
        binding.setContent(client);
    }
}
