package cn.callerio.news.model

/**
 * What the server answers to `requestRidType` (v15/ads/getAdType.json); the app reads no field of it yet.
 */
class RitIDTypeConfig
