/*
 * One event or news post, read with Gson from the event replies and passed between screens as
 * "BUNDLE_EVENT". isEventMode and eventType are not in the reply: the screen that loads the post
 * sets them.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable by hand: writeToParcel and the Parcel constructor must list the fields in the same
 * order, so a field added to one must be added at the same place in the other.
 */
public class EventInfo implements Parcelable {
    public int id;
    public String title;
    public String content;
    public String imageUrl;
    public String date;
    public int status;
    public boolean active;
    public boolean hidden;
    public int priority;
    public int eventType;
    public boolean isEventMode;

    /**
     * Leaves every field at its default, zero, false or null.
     */
    public EventInfo() {
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them; a mismatch shifts every
     * later field.
     */
    protected EventInfo(Parcel in) {
        id = in.readInt();
        title = in.readString();
        content = in.readString();
        imageUrl = in.readString();
        date = in.readString();
        status = in.readInt();
        // Booleans travel as ints, any nonzero value reads back as true.
        active = in.readInt() != 0;
        hidden = in.readInt() != 0;
        priority = in.readInt();
        eventType = in.readInt();
        isEventMode = in.readInt() != 0;
    }

    /**
     * Eleven values in a fixed order: id, four strings, status, two flags, priority, eventType and
     * the mode flag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(imageUrl);
        dest.writeString(date);
        dest.writeInt(status);
        // The flags are written as 1 or 0, matching the nonzero test on reading.
        dest.writeInt(active ? 1 : 0);
        dest.writeInt(hidden ? 1 : 0);
        dest.writeInt(priority);
        dest.writeInt(eventType);
        dest.writeInt(isEventMode ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel finds this field by the name CREATOR when rebuilding an EventInfo from an Intent or
     * Bundle.
     */
    public static final Creator<EventInfo> CREATOR = new Creator<EventInfo>() {
        @Override
        public EventInfo createFromParcel(Parcel in) {
            return new EventInfo(in);
        }

        @Override
        public EventInfo[] newArray(int size) {
            return new EventInfo[size];
        }
    };
}
