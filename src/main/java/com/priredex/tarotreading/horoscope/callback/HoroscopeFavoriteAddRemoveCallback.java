/*
 * Reports a horoscope item being added to or removed from favorites, passing the item's data model
 * and its position in the list.
 */
package com.priredex.tarotreading.horoscope.callback;

import com.priredex.tarotreading.horoscope.model.HoroscopeListDataModel;

public interface HoroscopeFavoriteAddRemoveCallback {
    void onAddToFavoriteSelected(HoroscopeListDataModel horoscopeListDataModel, int position);

    void onRemoveFromFavoriteSelected(HoroscopeListDataModel horoscopeListDataModel, int position);
}
