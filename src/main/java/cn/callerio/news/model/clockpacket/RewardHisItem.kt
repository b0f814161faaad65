package cn.callerio.news.model.clockpacket

/**
 * What the server answers to `clearClockPacketData` (v5/TimingRedBag/clear.json); the app reads no field of it yet.
 */
class RewardHisItem
