/*
 * One notification, read with Gson from the notification replies and passed to the detail screen
 * as "BUNDLE_NOTIFY". postId and eventId name the post or event it is about; postType tells which.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ArticleInfo implements Parcelable {
    public int id;
    public String postId;
    public String eventId;
    public String postType;
    public String title;
    public String content;
    public String date;
    public String status;

    public ArticleInfo() {
    }

    protected ArticleInfo(Parcel in) {
        id = in.readInt();
        postId = in.readString();
        eventId = in.readString();
        postType = in.readString();
        title = in.readString();
        content = in.readString();
        date = in.readString();
        status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(postId);
        dest.writeString(eventId);
        dest.writeString(postType);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(date);
        dest.writeString(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ArticleInfo> CREATOR = new Creator<ArticleInfo>() {
        @Override
        public ArticleInfo createFromParcel(Parcel in) {
            return new ArticleInfo(in);
        }

        @Override
        public ArticleInfo[] newArray(int size) {
            return new ArticleInfo[size];
        }
    };
}
