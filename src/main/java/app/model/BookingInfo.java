/*
 * One booking: the draft the booking screens fill in (service, branch, date, hours, number of
 * slots) and pass on as "BUNDLE_BOOKING", and a row of the booking history, read with Gson.
 * editing marks a draft that the confirm page still has to put into the cart, at position, or
 * first when position is -1. Changes of the chosen service notify property 27.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;

public class BookingInfo extends BaseObservable implements Parcelable {
    public String serviceId;
    public String serviceName;
    public String branchId;
    public String date;
    public String time;
    public ArrayList<String> hours = new ArrayList<>();
    public String slotCount = "1";
    public boolean editing;
    public int position = -1;
    public String name;
    public String phone;

    public BookingInfo() {
    }

    protected BookingInfo(Parcel in) {
        serviceId = in.readString();
        serviceName = in.readString();
        branchId = in.readString();
        date = in.readString();
        time = in.readString();
        hours = in.createStringArrayList();
        slotCount = in.readString();
        editing = in.readInt() != 0;
        position = in.readInt();
        name = in.readString();
        phone = in.readString();
    }

    public void setService(String id, String name) {
        this.serviceId = id;
        this.serviceName = name;
    }

    // A copy that the screen can change without touching the booking in its arguments.
    @Override
    public BookingInfo clone() {
        Parcel parcel = Parcel.obtain();
        writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        BookingInfo copy = new BookingInfo(parcel);
        parcel.recycle();
        return copy;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceId);
        dest.writeString(serviceName);
        dest.writeString(branchId);
        dest.writeString(date);
        dest.writeString(time);
        dest.writeStringList(hours);
        dest.writeString(slotCount);
        dest.writeInt(editing ? 1 : 0);
        dest.writeInt(position);
        dest.writeString(name);
        dest.writeString(phone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BookingInfo> CREATOR = new Creator<BookingInfo>() {
        @Override
        public BookingInfo createFromParcel(Parcel in) {
            return new BookingInfo(in);
        }

        @Override
        public BookingInfo[] newArray(int size) {
            return new BookingInfo[size];
        }
    };
}
