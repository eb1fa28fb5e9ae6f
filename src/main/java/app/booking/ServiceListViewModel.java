/*
 * Shared state for the service list screen: the booking being built, its service info, the open
 * dialog and the extras bundle passed between pages. It also holds the subscriptions and
 * repository used by the click listener and BookingCallback. It keeps its own loading flag,
 * separate from the repository's, and a Gson instance with default settings.
 */
package app.booking;

import android.os.Bundle;

import androidx.databinding.BaseObservable;

import com.google.gson.internal.Excluder;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import app.model.BookingInfo;
import app.model.SearchViewModel;
import app.model.ServiceInfo;
import io.reactivex.disposables.CompositeDisposable;
import ui.dialog.AppDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ServiceListViewModel extends BaseObservable
{
    public Gson client;
    public SearchViewModel repository;
    public CompositeDisposable subscriptions;
    public BookingInfo booking;
    public ServiceInfo serviceInfo;
    /**
     * Screen-level loading flag; the back click in CategoryClickListener clears it together with
     * the repository's flag.
     */
    public boolean loading = false;
    public Bundle extras;
    public AppDialog dialog;

    public ServiceListViewModel(Bundle extras, SearchViewModel repository, CompositeDisposable subscriptions, BookingInfo booking)
    {
        super();
        this.extras = extras;
        this.repository = repository;
        this.subscriptions = subscriptions;
        this.booking = booking;
        Excluder excluder = Excluder.DEFAULT;
        FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        List factories = new ArrayList<>();
        List hierarchyFactories = new ArrayList<>();
        int factoryCount = factories.size();
        int capacity = hierarchyFactories.size() + factoryCount + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        client = new Gson();
    }

    public void setLoading(boolean loading)
    {
        // Setting the field alone would not refresh bound views; notifyPropertyChanged tells data
        // binding to re-read the loading property.
        this.loading = loading;
        notifyPropertyChanged(37);
    }
}
