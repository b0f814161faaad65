package cn.callerio.news.model

/**
 * The device id the server generated for this device.
 */
data class DeviceDid(var did: String? = null)
