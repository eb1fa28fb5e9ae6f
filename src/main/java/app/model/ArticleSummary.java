/*
 * One product of the product list, read with Gson and passed to the product screen as
 * "BUNDLE_PRODUCTS". price is a plain number as text; "0" or empty means no price is shown.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticleSummary implements Parcelable {
    public String title;
    public String date;
    public String content;
    public String image;
    public String price;
    public String location;

    public ArticleSummary() {
    }

    protected ArticleSummary(Parcel in) {
        title = in.readString();
        date = in.readString();
        content = in.readString();
        image = in.readString();
        price = in.readString();
        location = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(date);
        dest.writeString(content);
        dest.writeString(image);
        dest.writeString(price);
        dest.writeString(location);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ArticleSummary> CREATOR = new Creator<ArticleSummary>() {
        @Override
        public ArticleSummary createFromParcel(Parcel in) {
            return new ArticleSummary(in);
        }

        @Override
        public ArticleSummary[] newArray(int size) {
            return new ArticleSummary[size];
        }
    };
}
