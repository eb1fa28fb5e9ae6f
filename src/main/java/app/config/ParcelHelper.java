// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static final ClassLoader classLoader = ParcelHelper.class.getClassLoader();

    public static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
