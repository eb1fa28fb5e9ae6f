/*
 * One service or service category, read with Gson from the catalogue, search and service-detail
 * replies. A category holds its services in children. selected and topLevel are set by the
 * screens; formatter writes the price with thousands separators.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class ItemModel implements Parcelable {
    public String id;
    public String name;
    public String avatarUrl;
    public String price;
    public String htmlContent;
    public ArrayList<String> images;
    public ArrayList<ItemModel> children;
    public boolean selected;
    public boolean topLevel;
    /**
     * transient, so Gson skips it by default and it is not parcelled; the initializer runs in
     * every constructor, so it is never null. With a comma as the locale's grouping sign, 1500000
     * formats as "1,500,000".
     */
    public transient NumberFormat formatter = new DecimalFormat("#,###");

    public ItemModel() {
    }

    /**
     * Reads in the same order writeToParcel writes; both sides must change together.
     */
    protected ItemModel(Parcel in) {
        id = in.readString();
        name = in.readString();
        avatarUrl = in.readString();
        price = in.readString();
        htmlContent = in.readString();
        // A null list written by writeStringList reads back as null, not as an empty list.
        images = in.createStringArrayList();
        // Rebuilds the children through this same CREATOR, so a category and all its nested
        // services round-trip in one parcel.
        children = in.createTypedArrayList(CREATOR);
        selected = in.readInt() != 0;
        topLevel = in.readInt() != 0;
    }

    public ArrayList<ItemModel> getChildren() {
        return children;
    }

    /**
     * False both for a null list and for an empty one, so callers need no separate null check.
     */
    public boolean hasChildren() {
        return children != null && !children.isEmpty();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(avatarUrl);
        dest.writeString(price);
        dest.writeString(htmlContent);
        dest.writeStringList(images);
        // writeTypedList calls writeToParcel on each child in turn, nesting as deep as the tree
        // goes.
        dest.writeTypedList(children);
        dest.writeInt(selected ? 1 : 0);
        dest.writeInt(topLevel ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ItemModel> CREATOR = new Creator<ItemModel>() {
        @Override
        public ItemModel createFromParcel(Parcel in) {
            return new ItemModel(in);
        }

        @Override
        public ItemModel[] newArray(int size) {
            return new ItemModel[size];
        }
    };
}
