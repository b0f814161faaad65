/*
 * Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), ObservableLong:
 * a long whose callbacks hear each change.
 */
package androidx.databinding;

/**
 * Unlike the library's, not Parcelable or Serializable.
 */
public class ObservableLong extends BaseObservable {

    private long mValue;

    public ObservableLong(long value) {
        mValue = value;
    }

    public ObservableLong() {
    }

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
