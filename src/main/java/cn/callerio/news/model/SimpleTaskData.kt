package cn.callerio.news.model

/**
 * What the server answers to `requestCaseRedSimpleAdConfig` (/V17/CashRed/getAdCountsData.json); the app reads no field of it yet.
 */
class SimpleTaskData
