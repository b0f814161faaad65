package cn.callerio.news.model.clockpacket

/**
 * What the server answers to `luckDraw` (v5/TimingRedBag/luckDraw.json); the app reads no field of it yet.
 */
class LuckDrawResult
