package com.priredex.tarotreading.horoscope.model

/**
 * The four numerology numbers whose texts are looked up in Firestore.
 */
enum class NumerologyDataType {
    LIFE_PATH,
    DESTINY,
    PERSONALITY,
    MATURITY
}
