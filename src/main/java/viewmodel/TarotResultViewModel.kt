package viewmodel

import androidx.lifecycle.MutableLiveData
import app.dataprovider.TarotDataProvider
import base.BaseViewModel
import com.priredex.tarotreading.horoscope.model.ResultData
import com.priredex.tarotreading.horoscope.model.TarotCardDataModel
import com.priredex.tarotreading.horoscope.model.TarotCardType
import com.priredex.tarotreading.horoscope.model.TarotCardsSelectedDataModel

/**
 * State of the tarot result screen: the drawn cards and reading type it was opened with, and the
 * readings loaded for them (past, present, future).
 */
class TarotResultViewModel(val tarotDataProvider: TarotDataProvider) : BaseViewModel() {
    val readings = MutableLiveData<ResultData<List<TarotCardDataModel>>>()
    var selectedCards: TarotCardsSelectedDataModel? = null
    lateinit var cardType: TarotCardType

    fun loadReadings(loader: ReadingsLoader) {
        launch(loader)
    }
}
