package dao

import com.priredex.tarotreading.horoscope.model.FavoriteHoroscopeDataModel

/** Room DAO of the Favorites table, implemented by FavoriteDaoImpl. */
interface FavoriteDao {

    /** Stores the favorite, replacing one with the same favoriteId, and returns its row id. */
    suspend fun insert(favorite: FavoriteHoroscopeDataModel): Long

    /** Deletes the favorite stored under [favoriteId] and returns how many rows went. */
    suspend fun delete(favoriteId: String): Int
}
