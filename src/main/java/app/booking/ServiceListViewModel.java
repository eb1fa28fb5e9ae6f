package app.booking;

import android.os.Bundle;

import androidx.databinding.BaseObservable;

import app.json.Excluder;
import app.json.FieldNamingPolicy;
import app.json.JsonConfig;
import app.json.SerializationPolicy;
import app.model.BookingInfo;
import app.model.SearchViewModel;
import app.model.ServiceInfo;
import app.rx.DisposableBag;
import ui.dialog.AppDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class ServiceListViewModel extends BaseObservable
{
    public JsonConfig client;
    public SearchViewModel repository;
    public DisposableBag subscriptions;
    public BookingInfo booking;
    public ServiceInfo serviceInfo;
    public boolean loading = false;
    public Bundle extras;
    public AppDialog dialog;

    public ServiceListViewModel(Bundle extras, SearchViewModel repository, DisposableBag subscriptions, BookingInfo booking)
    {
        super();
        this.extras = extras;
        this.repository = repository;
        this.subscriptions = subscriptions;
        this.booking = booking;
        Excluder excluder = Excluder.DEFAULT;
        SerializationPolicy serializationPolicy = SerializationPolicy.DEFAULT;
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
        client = new JsonConfig(excluder, namingPolicy, instanceCreators, false, false, false, true, false, false, false, serializationPolicy, allFactories);
    }

    public void setLoading(boolean loading)
    {
        this.loading = loading;
        notifyPropertyChanged(37);
    }
}
