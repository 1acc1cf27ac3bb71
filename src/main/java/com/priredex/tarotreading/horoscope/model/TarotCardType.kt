package com.priredex.tarotreading.horoscope.model

/**
 * The kind of tarot reading chosen on the type selection screen. Passed between screens as a
 * navigation argument (enums are Serializable).
 */
enum class TarotCardType {
    TYPE_LOVE,
    TYPE_CAREER,
    TYPE_FINANCE
}
