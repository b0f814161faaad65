package com.youth.market.bean

/**
 * What a host app gives the market SDK at start (MarketConfig.initial): its user, app id and key.
 */
class ConfigParams(var userId: String? = null, var appId: String? = null, var appKey: String? = null)
