/*
 * Pairs the topic header with its sections; either may be null, so check before use.
 */
package cn.callerio.news.model

/**
 * What the server answers to `loadTopicDetail` (v17/topic/info.json): the topic (header data) and
 * its sections in tab order.
 */
class TopicDetailTaskData {
    var topic: TopicDescData? = null
    val content: ArrayList<TopicDetailData>? = null
}
