/*
 * Bindable holder used by the logout flow. It builds AppPreferences from the given context and
 * keeps the CompositeDisposable that ResponseLogger adds its subscription to.
 */
package app.auth;

import android.content.Context;

import androidx.databinding.BaseObservable;

import io.reactivex.disposables.CompositeDisposable;
import ui.dialog.AppPreferences;

public class ListSection extends BaseObservable {

    public CompositeDisposable repository;
    public AppPreferences helper;

    public ListSection(Context context, CompositeDisposable repository) {
        helper = new AppPreferences(context);
        this.repository = repository;
    }
}
