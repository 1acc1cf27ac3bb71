/*
 * Reports a chosen zodiac sign as its model plus its list position.
 */
package com.priredex.tarotreading.horoscope.callback;

import com.priredex.tarotreading.horoscope.model.ZodiacSignsModel;

public interface ZodiacSignSelectionCallback {
    void onSunSignSelector(ZodiacSignsModel zodiacSignsModel, int position);
}
