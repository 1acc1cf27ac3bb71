package com.priredex.tarotreading.horoscope.model

/**
 * The home page banner from remote config ("homePageBannerInfo" JSON: imgUrl, redirectUrl). It
 * is shown only when it has an image.
 */
data class HomePageBannerModel(
    val imgUrl: String = "",
    val redirectUrl: String = ""
) {
    /**
     * Java's form of the defaults: bit 1 of [mask] takes the default image URL, bit 2 the default
     * redirect URL.
     */
    constructor(imgUrl: String?, redirectUrl: String?, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0 || imgUrl == null) "" else imgUrl,
        if (mask and 2 != 0 || redirectUrl == null) "" else redirectUrl
    )

    // Gson may leave a field it did not find null, so null counts as no image.
    @Suppress("SENSELESS_COMPARISON")
    fun isAvailable(): Boolean = imgUrl != null && imgUrl.isNotBlank()
}
