/*
 * Forwards package install and remove broadcasts to a single listener. The caller registers the
 * receiver with the filter it builds, and each broadcast's action and data string are passed on.
 */
package cn.callerio.news.basic.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Tells its listener when an app is installed or removed: the broadcast's action and its data
 * ("package:<name>"). Registered with [loadPackageChangeIntentFilter].
 */
class PackageChangeReceiver : BroadcastReceiver() {

    /**
     * Only one listener is kept, and a second insert replaces the first. Until one is set,
     * broadcasts are dropped.
     */
    private var packageChangedListener: ((action: String, data: String) -> Unit)? = null

    fun insertPackageChangedListener(listener: (action: String, data: String) -> Unit) {
        packageChangedListener = listener
    }

    fun loadPackageChangeIntentFilter(): IntentFilter = IntentFilter().apply {
        addAction(Intent.ACTION_PACKAGE_ADDED)
        addAction(Intent.ACTION_PACKAGE_REMOVED)
        // Package broadcasts carry a package: data URI, and a filter without this scheme would
        // match none of them.
        addDataScheme("package")
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing intent, action or data reaches the listener as an empty string.
        packageChangedListener?.invoke(intent?.action.orEmpty(), intent?.dataString.orEmpty())
    }
}
