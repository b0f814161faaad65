package cn.callerio.news.service.point.sensors.bean.base

/**
 * The market's task list arrived, with how many tasks it holds.
 */
class SensorMarketRequestParam(val task_count: Int) : SensorBaseParam("MarketRequest")
