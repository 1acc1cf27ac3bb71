/*
 * Holds the data providers, the known sign list, the selected sign and the LiveData that the
 * suspend blocks post results into. It also derives favourites date keys from a sign name, a time
 * and a caller-supplied key.
 */
package horoscope.viewmodel

import androidx.lifecycle.MutableLiveData
import app.dataprovider.HoroscopeDataProvider
import app.dataprovider.ZodiacSignsDataProvider
import base.BaseViewModel
import com.priredex.tarotreading.horoscope.model.HoroscopeListDataModel
import com.priredex.tarotreading.horoscope.model.ResultData
import com.priredex.tarotreading.horoscope.model.ZodiacSignsListModel
import com.priredex.tarotreading.horoscope.model.ZodiacSignsModel
import java.util.ArrayList
import java.util.Calendar
import util.DateKeyFormat

class HoroscopeViewModel
    (val horoscopeDataProvider: HoroscopeDataProvider,
     val zodiacSignsDataProvider: ZodiacSignsDataProvider) : BaseViewModel() {



    // Replaced only by setZodiacSigns, which FetchZodiacSignsSuspend calls on success.
    private var zodiacSigns = ZodiacSignsListModel.INVALID
    @JvmField var zodiacSign = ZodiacSignsModel.INVALID

    // Starts in the loading state, so observers see Loading before the first fetch posts anything.
    @JvmField val horoscopeResult: MutableLiveData<ResultData<ArrayList<HoroscopeListDataModel>>> = MutableLiveData(ResultData.loading())
    // Starts empty and has no value until a favourite result is posted.
    val favoriteResult: MutableLiveData<ResultData<Long>> = MutableLiveData()
    val removeFavoriteResult: MutableLiveData<ResultData<Int>> = MutableLiveData()

    fun setZodiacSigns(zodiacSigns: ZodiacSignsListModel) {
        this.zodiacSigns = zodiacSigns
    }

    // The sign name defaults to the current selection and millis defaults to now; dateKey has no
    // default.
    fun buildDateKey(zodiacSign: String = this.zodiacSign.signName, millis: Long = System.currentTimeMillis(),
                     dateKey: String): String {

        // Calendar uses the default time zone, so the day chosen for a given millis depends on the
        // device setting.
        val c = Calendar.getInstance()
        c.timeInMillis = millis

        // The day of year runs from 1 to 366; for example, a time on February 1 gives 32.
        return DateKeyFormat.format(zodiacSign, c.get(Calendar.DAY_OF_YEAR), dateKey)

    }

    // A null zodiacSign falls back to the current sign even when bit 1 is clear; mask 2 with a
    // given sign keeps that sign but uses the current time.
    companion object {
        /**
         * Java's form of [buildDateKey] with defaults: bit 1 of [mask] takes the current sign,
         * bit 2 the current time.
         */
        @JvmStatic
        fun buildDateKey(viewModel: HoroscopeViewModel, zodiacSign: String?, millis: Long, dateKey: String, mask: Int): String =
            viewModel.buildDateKey(
                if (mask and 1 != 0 || zodiacSign == null) viewModel.zodiacSign.signName else zodiacSign,
                if (mask and 2 != 0) System.currentTimeMillis() else millis,
                dateKey
            )
    }
}
