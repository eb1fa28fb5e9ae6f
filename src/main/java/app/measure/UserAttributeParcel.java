// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.measure;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttributeParcel implements Parcelable {
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = null;
    public final String name;

    public UserAttributeParcel(UserAttribute attribute) {
        this.name = attribute.name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
