/*
 * Passes between screens as a Parcelable, writing its fields one at a time. The protected
 * constructor must read them back in exactly the order writeToParcel writes them, so adding a
 * field means changing both in step. Sub-channels nest recursively through the same CREATOR, so a
 * channel tree of any depth crosses in one parcel.
 */
package cn.callerio.news.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A feed channel (tab): its id (0 is the recommend channel), name, layout type, order, its
 * sub-channels, and whether it is fixed or newly added by the user.
 */
public class ChannelItem implements Parcelable {
    public int id;
    public String name;
    public int type;
    public int sort;
    public boolean isFixed;
    public boolean isNew;
    public ArrayList<ChannelItem> sub_category;

    public ChannelItem() {
    }

    protected ChannelItem(Parcel in) {
        id = in.readInt();
        name = in.readString();
        type = in.readInt();
        sort = in.readInt();
        // Each boolean travels as one byte, written 1 for true and read as true when not 0.
        isFixed = in.readByte() != 0;
        isNew = in.readByte() != 0;
        // Rebuilds each sub-channel through this same constructor; a null list written by
        // writeTypedList comes back null, not empty.
        sub_category = in.createTypedArrayList(CREATOR);
    }

    /** The recommend channel (id 0). */
    public boolean isRecommend() {
        return id == 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeInt(sort);
        dest.writeByte((byte) (isFixed ? 1 : 0));
        dest.writeByte((byte) (isNew ? 1 : 0));
        dest.writeTypedList(sub_category);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChannelItem> CREATOR = new Creator<ChannelItem>() {
        @Override
        public ChannelItem createFromParcel(Parcel in) {
            return new ChannelItem(in);
        }

        @Override
        public ChannelItem[] newArray(int size) {
            return new ChannelItem[size];
        }
    };
}
