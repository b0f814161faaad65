package cn.callerio.news.model.clockpacket

/**
 * What the server answers to `clockPacketConfig` (v5/TimingRedBag/initinfo.json); the app reads no field of it yet.
 */
class ResponseConfig
