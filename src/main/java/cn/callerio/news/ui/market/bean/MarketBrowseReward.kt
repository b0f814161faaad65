package cn.callerio.news.ui.market.bean

/**
 * What the server answers to `reportMarketTaskBrowseComplete` (v17/IntegralWall/postBrowse.json); the app reads no field of it yet.
 */
class MarketBrowseReward
