/*
 * Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), ObservableField:
 * a value whose callbacks hear each change.
 */
package androidx.databinding;

import androidx.annotation.Nullable;

/**
 * Unlike the library class, this is not Serializable.
 */
public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    @Nullable
    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
