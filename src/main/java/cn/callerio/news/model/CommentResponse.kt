package cn.callerio.news.model

/**
 * What the server answers to `getComment` (v2/comment/lists/get.json), typed by its list of
 * comments; the app reads no field of it yet.
 */
class CommentResponse<T>
