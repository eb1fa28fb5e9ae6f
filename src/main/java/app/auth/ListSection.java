package app.auth;

import android.content.Context;

import androidx.databinding.BaseObservable;

import ui.dialog.AppPreferences;

public class ListSection extends BaseObservable {

    public w6.a_2 repository;
    public AppPreferences helper;

    public ListSection(Context context, w6.a_2 repository) {
        helper = new AppPreferences(context);
        this.repository = repository;
    }
}
