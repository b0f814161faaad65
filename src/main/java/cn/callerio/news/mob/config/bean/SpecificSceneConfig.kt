package cn.callerio.news.mob.config.bean

/**
 * What the server answers to `specificSceneConfig` (v15/config/scene_config.json); the app reads no field of it yet.
 */
class SpecificSceneConfig
