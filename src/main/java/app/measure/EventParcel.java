// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.measure;

import android.os.Parcelable;

public final class EventParcel {
    public static final Parcelable.Creator<EventParcel> CREATOR = null;
}
