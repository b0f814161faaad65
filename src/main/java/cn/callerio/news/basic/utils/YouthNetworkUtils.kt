/*
 * Answers network questions from the active network's capabilities. One default-network callback
 * is shared by all status listeners: the first registration installs it, the last unregistration
 * removes it, and each event is passed to every listener on the main thread.
 */
package cn.callerio.news.basic.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import cn.callerio.news.basic.application.BaseApplication
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The device's network state, and listeners told when it connects or disconnects.
 */
object YouthNetworkUtils {

    enum class NetworkType {
        NETWORK_WIFI,
        NETWORK_MOBILE,
        NETWORK_ETHERNET,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    interface OnNetworkStatusChangedListener {
        fun onConnected(networkType: NetworkType?)
        fun onDisconnected()
    }

    /**
     * A copy-on-write set, so a listener can be removed from within its own callback without
     * disturbing the loop. Adding the same listener twice keeps only one.
     */
    private val listeners = CopyOnWriteArraySet<OnNetworkStatusChangedListener>()

    /**
     * Set while the system callback is registered and cleared when it is removed, so the callback
     * is installed only once.
     */
    private var callback: ConnectivityManager.NetworkCallback? = null

    private fun connectivityManager() =
        BaseApplication.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun activeCapabilities(): NetworkCapabilities? {
        val manager = connectivityManager()
        // No active network gives null capabilities. isAvailable reads that as false, and
        // getNetworkType reads it as NETWORK_NO.
        val network = manager.activeNetwork ?: return null
        return manager.getNetworkCapabilities(network)
    }

    /**
     * Whether there is a network at all.
     */
    @JvmStatic
    fun isConnected(): Boolean = connectivityManager().activeNetwork != null

    /**
     * Whether the network in use reaches the internet.
     */
    @JvmStatic
    fun isAvailable(): Boolean =
        activeCapabilities()?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    @JvmStatic
    fun getNetworkType(): NetworkType {
        val capabilities = activeCapabilities() ?: return NetworkType.NETWORK_NO
        // The checks run in this order, so a network reporting both Wi-Fi and cellular transports
        // counts as Wi-Fi. Any other transport falls to NETWORK_UNKNOWN.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.NETWORK_WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.NETWORK_MOBILE
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.NETWORK_ETHERNET
            else -> NetworkType.NETWORK_UNKNOWN
        }
    }

    /**
     * Tells the listener on the main thread each time the device connects or loses its network,
     * until it is unregistered.
     */
    @JvmStatic
    fun registerNetworkStatusChangedListener(listener: OnNetworkStatusChangedListener) {
        listeners.add(listener)
        // When a callback is already registered, the new listener just joins the set and hears
        // only later changes.
        if (callback != null) return
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // The type is read when the posted task runs, from whatever network is active at
                // that moment.
                runMainThread { listeners.forEach { it.onConnected(getNetworkType()) } }
            }

            override fun onLost(network: Network) {
                runMainThread { listeners.forEach { it.onDisconnected() } }
            }
        }
        // The system reports the current default network right after registration, so the first
        // listener hears onConnected at once when the device is online.
        connectivityManager().registerDefaultNetworkCallback(networkCallback)
        callback = networkCallback
    }

    @JvmStatic
    fun unregisterNetworkStatusChangedListener(listener: OnNetworkStatusChangedListener) {
        listeners.remove(listener)
        val networkCallback = callback
        // The system callback stays registered while any listener remains. Removing a listener
        // that was never added changes nothing.
        if (listeners.isEmpty() && networkCallback != null) {
            connectivityManager().unregisterNetworkCallback(networkCallback)
            callback = null
        }
    }
}
