package cn.callerio.news.model

/**
 * What the server answers to `loadTopicDetail` (v17/topic/info.json); the app reads no field of it yet.
 */
class TopicDetailTaskData
