package cn.callerio.news.model

/**
 * The home reading task: img is its animated badge (a Lottie url).
 */
data class HomeTask(var img: String? = null)
