/*
 * Room database declaration whose one DAO accessor returns the FavoriteDao.
 */
package com.priredex.tarotreading.horoscope.database.favorite.db;

import androidx.room.RoomDatabase;

import dao.FavoriteDao;

public abstract class FavoriteDatabase extends RoomDatabase {
    public abstract FavoriteDao favoriteDao();
}
