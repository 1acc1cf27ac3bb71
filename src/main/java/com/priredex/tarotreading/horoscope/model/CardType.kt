package com.priredex.tarotreading.horoscope.model

/**
 * The three positions of a tarot spread; the picker fills them in this order.
 */
enum class CardType {
    PAST,
    PRESENT,
    FUTURE
}
