package cn.callerio.news.model

/**
 * What the server answers to `cloneTaskDrinkWaterConfig` (v17/CashTask/water.json); the app reads no field of it yet.
 */
class CloneTaskCenterWaterConfigWrap
