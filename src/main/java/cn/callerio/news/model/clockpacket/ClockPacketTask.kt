package cn.callerio.news.model.clockpacket

/**
 * What the server answers to `clockPacketTask` (v17/task/timeRed.json); the app reads no field of it yet.
 */
class ClockPacketTask
