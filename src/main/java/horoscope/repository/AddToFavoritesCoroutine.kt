package horoscope.repository

import com.priredex.tarotreading.horoscope.model.FavoriteHoroscopeDataModel

/**
 * Stores one favorite and returns its row id; a failed insert gives -1, which the provider
 * reports as failure.
 */
@Suppress("FunctionName")
internal suspend fun AddToFavoritesCoroutine(
    repository: FavoriteRepository,
    favorite: FavoriteHoroscopeDataModel
): Long = runCatching { repository.favoriteDao.insert(favorite) }.getOrDefault(-1L)
