package cn.callerio.news.model

/**
 * What the server answers to `topicContentPage` (v17/topic/content.json); the app reads no field of it yet.
 */
class TopicContentData
