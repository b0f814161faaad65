package cn.callerio.news.model.event

/**
 * The article with this id was added to (isFavorite) or removed from the favorites.
 */
class FavoriteEvent(val id: String?, val isFavorite: Boolean)
