package app.measure;

import android.os.Parcelable;

public final class EventParcel {
    public static final Parcelable.Creator<EventParcel> CREATOR = null;
}
