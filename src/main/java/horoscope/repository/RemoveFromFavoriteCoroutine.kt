package horoscope.repository

/**
 * Deletes the favorite stored under [favoriteId] and returns how many rows went (0 when there
 * was none); a failed delete gives -1, which the provider reports as failure.
 */
@Suppress("FunctionName")
internal suspend fun RemoveFromFavoriteCoroutine(repository: FavoriteRepository, favoriteId: String): Int =
    runCatching { repository.favoriteDao.delete(favoriteId) }.getOrDefault(-1)
