/*
 * Every address is string concatenation onto URLConfig.SERVER_URL. The share picture's file is the
 * picture cache folder plus "share_" and the MD5 of the url, and a null url hashes as "".
 */
package cn.callerio.news.network

import cn.callerio.news.utils.EncryptUtils
import cn.callerio.news.utils.YouthStorageUtils
import java.io.File

/**
 * The server addresses the app builds its URLs from.
 */
object ZQNetUtils {

    /**
     * The addresses below append paths to this value, which has no trailing slash, so each path
     * must begin with "/". For example, "/user/alipay_records" is appended as is.
     */
    @JvmStatic
    fun getServerUrl(): String = URLConfig.SERVER_URL

    /** The host of the v16 content calls; the same server. */
    @JvmStatic
    fun getServerV16Url(): String = URLConfig.SERVER_URL

    /** The address of the feed's article lists (the v16 content calls' host). */
    @JvmStatic
    fun getFeedUrl(): String = getServerV16Url() + "/v16/api/content/article/lists"

    /**
     * The address of the server's web page at [path] (a path such as "/user/balance").
     */
    @JvmStatic
    fun getexchangeRecord(path: String): String = URLConfig.SERVER_URL + path

    /**
     * The web page that lists the user's Alipay withdrawals.
     */
    @JvmStatic
    fun getAlipaySubmitUrl(): String = getexchangeRecord("/user/alipay_records")

    /**
     * The cached share picture made from the image at [url] (kept in the picture cache under a
     * name derived from the url).
     */
    @JvmStatic
    fun getShareImage(url: String?): File =
        File(YouthStorageUtils.getImageCacheFile(), "share_" + EncryptUtils.getMD5(url ?: ""))
}
