/*
 * A Parcelable, so a sentence can travel in an Intent or Bundle. The parcel constructor reads the
 * four strings in the order writeToParcel writes them: id, text, author, image.
 */
package cn.callerio.news.ui.sentence.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sentence to share on a card: its text, author and the card's background picture (image).
 */
public class SentenceText implements Parcelable {
    public String id;
    public String text;
    public String author;
    public String image;

    public SentenceText() {
    }

    protected SentenceText(Parcel in) {
        id = in.readString();
        text = in.readString();
        author = in.readString();
        image = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order or to the fields must also be made in the parcel constructor,
        // or the values land in the wrong fields.
        dest.writeString(id);
        dest.writeString(text);
        dest.writeString(author);
        dest.writeString(image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SentenceText> CREATOR = new Creator<SentenceText>() {
        @Override
        public SentenceText createFromParcel(Parcel in) {
            return new SentenceText(in);
        }

        @Override
        public SentenceText[] newArray(int size) {
            return new SentenceText[size];
        }
    };
}
