package cn.callerio.news.ui.market.bean

/**
 * What the server answers to `requestMarketTaskAward` (v17/IntegralWall/postReceiveAward.json); the app reads no field of it yet.
 */
class MarketMain
