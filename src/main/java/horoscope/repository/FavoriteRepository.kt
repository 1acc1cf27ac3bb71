package horoscope.repository

import dao.FavoriteDao
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Favorite horoscopes kept in Room's Favorites table; the provider runs its calls on
 * [ioDispatcher].
 */
class FavoriteRepository(
    val favoriteDao: FavoriteDao,
    val ioDispatcher: CoroutineDispatcher,
)
