// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.measure;

import android.os.Parcelable;

public final class AppMetadata {
    public static final Parcelable.Creator<AppMetadata> CREATOR = null;
    public String appId;
}
