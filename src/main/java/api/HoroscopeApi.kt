package api

import com.priredex.tarotreading.horoscope.model.HoroscopeDataModel
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Client of the horoscope web service: GET {baseUrl}horoscope/{sign} answers the sign's five
 * periods, {"daily":{"info":...},"weekly":...,"monthly":...,"yearly":...,"yesterday":...}.
 *
 * The base URL is a setting read on every call: [baseUrl] when set, else the system property
 * "horoscope.api.url", else the placeholder [DEFAULT_BASE_URL]. Runs and tests point it at their
 * stand-in server.
 */
object HoroscopeApi {
    const val BASE_URL_PROPERTY = "horoscope.api.url"
    const val DEFAULT_BASE_URL = "https://horoscope.example.com/"

    @JvmStatic
    @Volatile
    var baseUrl: String? = null

    private interface Service {
        @GET("horoscope/{sign}")
        suspend fun horoscope(@Path("sign") sign: String): HoroscopeDataModel
    }

    private val client by lazy { OkHttpClient() }
    private var service: Pair<String, Service>? = null

    /** The Retrofit service for the current base URL, rebuilt when the setting changes. */
    @Synchronized
    private fun service(): Service {
        val url = (baseUrl ?: System.getProperty(BASE_URL_PROPERTY) ?: DEFAULT_BASE_URL)
            .let { if (it.endsWith("/")) it else "$it/" }
        service?.takeIf { it.first == url }?.let { return it.second }
        val created = Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Service::class.java)
        service = url to created
        return created
    }

    /** Fetches the horoscope of [sign] (its name, e.g. "Aries"); throws when the call fails. */
    suspend fun getHoroscope(sign: String): HoroscopeDataModel = service().horoscope(sign).also {
        // Gson leaves a period the answer lacks null: such an answer fails like a broken one.
        check(listOf<Any?>(it.daily, it.weekly, it.monthly, it.yearly, it.yesterday).all { period -> period != null })
    }
}
