package app.ui2;

import e8.JsonHelper;

import e9.EventItem;

import app.auth.ModelHolder;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import app.function.Transformer;

import u8.ApiResponse;

import vn.tellenix.xuanhung.activities.ListEventActivity;

public final class EventListParser implements Transformer<Object, Object> {
    public final ListEventActivity activity;
    public final int mode;

    public EventListParser(ListEventActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object apply(Object value) {
        switch (mode) {
            case 1: {
                ListEventActivity activity = this.activity;
                ApiResponse response = (ApiResponse) value;
                Objects.requireNonNull(activity);
                e9.ApiResult apiResponse = new e9.ApiResult();
                
                if (response.isSuccessful()) {
                    JSONObject json = JsonHelper.getInstance().toJsonObject(response);
                    apiResponse.success = JsonHelper.getInstance().getBoolean(json, "success");
                    if (apiResponse.success) {
                        JSONArray array = JsonHelper.getInstance().getJsonArray(json, "data");
                        if (array.length() <= 10) {
                            activity.pagination.hasMore = false;
                        }
                        
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject eventJson = JsonHelper.getInstance().getJsonObject(array, i);
                            EventItem event = activity.configuration.fromJson(eventJson.toString(), EventItem.class);
                            event.isEventMode = activity.isEventMode;
                            event.eventType = activity.eventType;
                            activity.events.add(new ModelHolder(event));
                        }
                    }
                } else {
                    apiResponse.ok = false;
                }
                return apiResponse;
            }
            default: {
                ListEventActivity activity = this.activity;
                ApiResponse response = (ApiResponse) value;
                Objects.requireNonNull(activity);
                e9.ApiResult apiResponse = new e9.ApiResult();
                
                if (response.isSuccessful()) {
                    JSONObject json = JsonHelper.getInstance().toJsonObject(response);
                    apiResponse.success = JsonHelper.getInstance().getBoolean(json, "success");
                    if (apiResponse.success) {
                        JSONArray array = JsonHelper.getInstance().getJsonArray(json, "data");
                        if (array.length() <= 10) {
                            activity.pagination.hasMore = false;
                        }
                        
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject eventJson = JsonHelper.getInstance().getJsonObject(array, i);
                            EventItem event = activity.configuration.fromJson(eventJson.toString(), EventItem.class);
                            event.isEventMode = activity.isEventMode;
                            event.eventType = activity.eventType;
                            activity.events.add(new ModelHolder(event));
                        }
                    }
                } else {
                    apiResponse.ok = false;
                }
                return apiResponse;
            }
            case 0: {
                ListEventActivity activity = this.activity;
                ApiResponse response = (ApiResponse) value;
                Objects.requireNonNull(activity);
                e9.ApiResult apiResponse = new e9.ApiResult();
                
                if (response.isSuccessful()) {
                    JSONObject json = JsonHelper.getInstance().toJsonObject(response);
                    apiResponse.success = JsonHelper.getInstance().getBoolean(json, "success");
                    if (apiResponse.success) {
                        JSONArray array = JsonHelper.getInstance().getJsonArray(json, "data");
                        if (array.length() <= 10) {
                            activity.pagination.hasMore = false;
                        }
                        
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject eventJson = JsonHelper.getInstance().getJsonObject(array, i);
                            EventItem event = activity.configuration.fromJson(eventJson.toString(), EventItem.class);
                            event.isEventMode = activity.isEventMode;
                            event.eventType = activity.eventType;
                            activity.events.add(new ModelHolder(event));
                        }
                    }
                } else {
                    apiResponse.ok = false;
                }
                return apiResponse;
            }
        }
    }
}
