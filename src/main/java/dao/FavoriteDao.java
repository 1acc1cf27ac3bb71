package dao;

import com.priredex.tarotreading.horoscope.model.FavoriteHoroscopeDataModel;

import kotlin.coroutines.Continuation;

/**
 * Room DAO of the Favorites table, implemented by FavoriteDaoImpl. Each method takes the caller's
 * Continuation last, so Kotlin calls them as suspend functions.
 */
public interface FavoriteDao {

    /** Stores the favorite, replacing one with the same favoriteId, and returns its row id. */
    Object insert(FavoriteHoroscopeDataModel favorite, Continuation<? super Long> continuation);

    /** Deletes the favorite stored under favoriteId and returns how many rows went. */
    Object delete(String favoriteId, Continuation<? super Integer> continuation);
}
