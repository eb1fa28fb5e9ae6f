package app.measure;

import android.os.Parcelable;

public final class ConditionalPropertyParcel {
    public static final Parcelable.Creator<ConditionalPropertyParcel> CREATOR = null;
}
