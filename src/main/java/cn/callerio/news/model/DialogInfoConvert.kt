package cn.callerio.news.model

/**
 * What the server answers to `toTurnDouble` (v5/RotaryTable/toTurnDouble.json); the app reads no field of it yet.
 */
class DialogInfoConvert
