package cn.callerio.news.model.step

/**
 * What the server answers to `stepConfig` (v17/Step/info.json); the app reads no field of it yet.
 */
class StepConfig
