/*
 * Maps a retrofit Response for one page of events into an ApiResponse. As a side effect, each
 * parsed event is appended to the activity's events list, which ListEventApiCallback later hands
 * to the paging adapter. The mode 1 branch, the mode 0 branch and the default branch for any other
 * mode run identical steps, so mode does not change the result. connected is set to false only for
 * a non-successful response. success copies the body's success flag, and the page's events are
 * added only when that flag is true.
 */
package app.ui2;

import app.json.JsonHelper;

import app.model.EventInfo;

import app.auth.ModelHolder;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import io.reactivex.functions.Function;

import app.model.ApiResponse;
import retrofit2.Response;

import vn.tellenix.xuanhung.activities.ListEventActivity;

public final class EventListParser implements Function<Object, Object> {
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
                Response response = (Response) value;
                // Throws NullPointerException at once if the parser was built without an activity.
                Objects.requireNonNull(activity);
                ApiResponse apiResponse = new ApiResponse();
                
                // A response outside HTTP 200 to 299 skips the body completely, leaving success
                // untouched and the events list unchanged.
                if (response.isSuccessful()) {
                    JSONObject json = JsonHelper.getInstance().toJsonObject(response);
                    apiResponse.success = JsonHelper.getInstance().getBoolean(json, "success");
                    if (apiResponse.success) {
                        JSONArray array = JsonHelper.getInstance().getArray(json, "data");
                        // A page of 10 or fewer items is treated as the last page. For example, 10
                        // items sets hasMore to false, while 11 leaves it as it was. hasMore is
                        // never set back to true here.
                        if (array.length() <= 10) {
                            activity.pagination.hasMore = false;
                        }
                        
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject eventJson = JsonHelper.getInstance().getObject(array, i);
                            // Each element is turned back into a string so that the activity's
                            // configuration can parse it with fromJson into an EventInfo.
                            EventInfo event = activity.configuration.fromJson(eventJson.toString(), EventInfo.class);
                            // Each event takes the activity's isEventMode and eventType as they
                            // are at parse time, so later changes to those fields do not reach
                            // events already added.
                            event.isEventMode = activity.isEventMode;
                            event.eventType = activity.eventType;
                            // The parser only appends and never clears, so pages build up in the
                            // shared list across calls.
                            activity.events.add(new ModelHolder(event));
                        }
                    }
                } else {
                    apiResponse.connected = false;
                }
                return apiResponse;
            }
            // Any mode other than 0 or 1 lands here, and the body repeats the mode 1 branch step
            // for step.
            default: {
                ListEventActivity activity = this.activity;
                Response response = (Response) value;
                Objects.requireNonNull(activity);
                ApiResponse apiResponse = new ApiResponse();
                
                if (response.isSuccessful()) {
                    JSONObject json = JsonHelper.getInstance().toJsonObject(response);
                    apiResponse.success = JsonHelper.getInstance().getBoolean(json, "success");
                    if (apiResponse.success) {
                        JSONArray array = JsonHelper.getInstance().getArray(json, "data");
                        // Same page-end rule as mode 1: 10 or fewer items sets hasMore to false.
                        if (array.length() <= 10) {
                            activity.pagination.hasMore = false;
                        }
                        
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject eventJson = JsonHelper.getInstance().getObject(array, i);
                            EventInfo event = activity.configuration.fromJson(eventJson.toString(), EventInfo.class);
                            event.isEventMode = activity.isEventMode;
                            event.eventType = activity.eventType;
                            activity.events.add(new ModelHolder(event));
                        }
                    }
                } else {
                    apiResponse.connected = false;
                }
                return apiResponse;
            }
            // Mode 0 also repeats the mode 1 branch, with the same hasMore rule and the same
            // appending to activity.events.
            case 0: {
                ListEventActivity activity = this.activity;
                Response response = (Response) value;
                Objects.requireNonNull(activity);
                ApiResponse apiResponse = new ApiResponse();
                
                if (response.isSuccessful()) {
                    JSONObject json = JsonHelper.getInstance().toJsonObject(response);
                    apiResponse.success = JsonHelper.getInstance().getBoolean(json, "success");
                    if (apiResponse.success) {
                        JSONArray array = JsonHelper.getInstance().getArray(json, "data");
                        // Same page-end rule: 10 or fewer items sets hasMore to false.
                        if (array.length() <= 10) {
                            activity.pagination.hasMore = false;
                        }
                        
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject eventJson = JsonHelper.getInstance().getObject(array, i);
                            EventInfo event = activity.configuration.fromJson(eventJson.toString(), EventInfo.class);
                            event.isEventMode = activity.isEventMode;
                            event.eventType = activity.eventType;
                            activity.events.add(new ModelHolder(event));
                        }
                    }
                } else {
                    apiResponse.connected = false;
                }
                return apiResponse;
            }
        }
    }
}
