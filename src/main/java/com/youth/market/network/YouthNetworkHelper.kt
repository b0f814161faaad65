/*
 * initial() calls ApiService.getInstance() and discards the value returned; calling it again only
 * repeats that call.
 */
package com.youth.market.network

import cn.callerio.news.network.api.ApiService

/**
 * The market SDK's network: its calls (v17/IntegralWall/...) go through the app's ApiService,
 * whose client initial() makes ready.
 */
object YouthNetworkHelper {
    fun initial() {
        ApiService.getInstance()
    }
}
