/*
 * Wraps data binding observables so that a lambda receives the current value on every change. The
 * three typed overloads share onEachChange, which registers a callback and returns it so it can be
 * removed later with removeOnPropertyChangedCallback.
 */
package cn.callerio.news.extensions

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong

/** Calls [callback] with the new value each time this value changes. */
fun <T> ObservableField<T>.addOnValueChangedCallback(callback: (T?) -> Unit): Observable.OnPropertyChangedCallback =
    onEachChange { callback(get()) }

/** Calls [callback] with the new value each time this value changes. */
fun ObservableLong.addOnValueChangedCallback(callback: (Long) -> Unit): Observable.OnPropertyChangedCallback =
    onEachChange { callback(get()) }

/** Calls [callback] with the new value each time this value changes. */
fun ObservableBoolean.addOnValueChangedCallback(callback: (Boolean) -> Unit): Observable.OnPropertyChangedCallback =
    onEachChange { callback(get()) }

/** Runs [onChange] each time a property of this changes; returns the callback it added. */
private fun Observable.onEachChange(onChange: () -> Unit): Observable.OnPropertyChangedCallback {
    val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Ignores sender and propertyId, so any notification, including a manual notifyChange,
            // reads the value again; nothing is called at registration, so the starting value must
            // be read separately.
            onChange()
        }
    }
    addOnPropertyChangedCallback(propertyChangedCallback)
    return propertyChangedCallback
}
