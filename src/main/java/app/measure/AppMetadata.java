package app.measure;

import android.os.Parcelable;

public final class AppMetadata {
    public static final Parcelable.Creator<AppMetadata> CREATOR = null;
    public String appId;
}
