package cn.callerio.news.model

/**
 * A row of a topic section, as `topicContentPage` (v17/topic/content.json) and the first page in
 * `loadTopicDetail` answer it: an article row, or a comment row when articleComment is set.
 */
class TopicContentData : Article()
