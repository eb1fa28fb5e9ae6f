/*
 * The account menu: header rows (menu_header_item_layout) and item rows (menu_item_layout), whose
 * binding shows the icon and title and handles the tap. A row of type 2 (notifications) asks the
 * server for the unread count, which BadgeCallback shows on the row's badge.
 */
package app.pager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.api.ApiClient;
import app.api.WalletApi;
import app.auth.ServiceCard;
import app.databinding.BaseTextBinding;
import app.databinding.TextBaseBinding;
import app.ui.BadgeCallback;
import app.ui.EventViewHolder;
import app.ui.SimpleViewHolder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import ui.dialog.AppPreferences;
import vn.tellenix.xuanhung.R;

/**
 * Header rows show a ServiceCard only; item rows also need prefs for the user id and token.
 */
public class AccountMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<ServiceCard> items;
    public CompositeDisposable disposables;
    public AppPreferences prefs;

    public AccountMenuAdapter(ArrayList<ServiceCard> items, CompositeDisposable disposables, AppPreferences prefs) {
        this.items = items;
        this.disposables = disposables;
        this.prefs = prefs;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 means a header and 1 an item; onCreateViewHolder uses the same two values.
        return items.get(position).header ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            // Headers get a SimpleViewHolder; onBindViewHolder tells the two kinds apart by holder
            // class, not by view type.
            BaseTextBinding binding = DataBindingUtil.inflate(inflater, R.layout.menu_header_item_layout, parent, false);
            return new SimpleViewHolder(binding);
        }
        TextBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.menu_item_layout, parent, false);
        // Only item rows receive prefs.
        return new EventViewHolder(binding, prefs);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceCard card = items.get(position);
        // Headers just get their card and stop here, so no request is ever made for them.
        if (holder instanceof SimpleViewHolder) {
            ((SimpleViewHolder) holder).binding.setViewModel(card);
            return;
        }
        EventViewHolder row = (EventViewHolder) holder;
        row.binding.setViewModel(card);
        // The count is requested on every bind, so a type 2 row that scrolls back into view sends
        // a new request each time.
        if (card.type == 2) {
            // The user id becomes text by string concatenation; the request runs on the io
            // scheduler and BadgeCallback receives the row and the disposables on the main thread.
            ApiClient.getRetrofit("http://backend.example/api/v1/").create(WalletApi.class)
                    .countNotifications("" + prefs.getUserId(), prefs.getToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BadgeCallback(row, disposables));
        }
    }

    @Override
    public int getItemCount() {
        // Follows the list passed in; the adapter keeps the same list object and makes no copy.
        return items.size();
    }
}
