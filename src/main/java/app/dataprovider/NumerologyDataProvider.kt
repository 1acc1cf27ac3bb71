/*
 * Passes a numerology lookup for a birth date to the repository. It reports loading, then success
 * with the model, or failure when the repository returns null; no dispatcher switch happens here.
 */
package app.dataprovider

import com.priredex.tarotreading.horoscope.model.NumerologyResultDataModel
import com.priredex.tarotreading.horoscope.model.ResultData
import horoscope.repository.NumerologyRepository

class NumerologyDataProvider(
    private val numerologyRepository: NumerologyRepository
) {
    suspend fun getNumerology(dateOfBirth:String, day:Int, month:Int,year:Int, onResult: (ResultData<NumerologyResultDataModel>) -> Unit){
        onResult(ResultData.loading())
        numerologyRepository.getNumerology(dateOfBirth, day, month, year)?.let {
            onResult(ResultData.success(it))
        } ?: onResult(ResultData.failure())
    }
}
