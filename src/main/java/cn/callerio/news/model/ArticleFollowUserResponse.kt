package cn.callerio.news.model

/**
 * What the server answers to `articleFollowUser` (V17/Article/getFollowMediaList.json); the app reads no field of it yet.
 */
class ArticleFollowUserResponse
