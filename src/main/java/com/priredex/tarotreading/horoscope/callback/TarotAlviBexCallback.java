/*
 * Reports a picked tarot card as its model plus its list position.
 */
package com.priredex.tarotreading.horoscope.callback;

import com.priredex.tarotreading.horoscope.model.TarotCardsModel;

public interface TarotAlviBexCallback {
    void onTarotCardPicked(TarotCardsModel tarotCardsModel, int position);
}
