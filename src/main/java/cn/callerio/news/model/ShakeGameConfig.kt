package cn.callerio.news.model

/**
 * What the server answers to `shakeGameData` (v18/push/shakeData.json); the app reads no field of it yet.
 */
class ShakeGameConfig
