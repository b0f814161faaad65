package cn.callerio.news.model

/**
 * What the server answers to `guessSongConfig` (v18/GuessSong/getData.json); the app reads no field of it yet.
 */
class GuessSongConfig
