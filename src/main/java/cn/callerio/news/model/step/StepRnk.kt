package cn.callerio.news.model.step

/**
 * What the server answers to `stepRank` (v17/Step/rank.json); the app reads no field of it yet.
 */
class StepRnk
