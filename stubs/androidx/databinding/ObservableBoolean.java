/*
 * Stand-in for the data binding runtime (androidx.databinding:databinding-runtime),
 * ObservableBoolean: a boolean whose callbacks hear each change.
 */
package androidx.databinding;

/**
 * Unlike the library class, not Parcelable or Serializable here.
 */
public class ObservableBoolean extends BaseObservable {

    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
