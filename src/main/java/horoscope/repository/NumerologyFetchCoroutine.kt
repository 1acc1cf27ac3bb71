/*
 * Turns a birth date and a name into four numerology numbers, asks the repository's
 * firebaseDataProvider for results matching them, and builds one data model from the reply. The
 * nested lets build the life path, destiny, personality and maturity models in that order, each
 * labeled through the repository's context, and pass them to the data model constructor with
 * maturity before personality.
 */
package horoscope.repository

import app.util.Numerology.INSTANCE as Numerology
import com.priredex.tarotreading.horoscope.R
import com.priredex.tarotreading.horoscope.model.NumerologyDataType
import com.priredex.tarotreading.horoscope.model.NumerologyResultDataModel
import com.priredex.tarotreading.horoscope.model.NumerologyResultModel

internal suspend fun NumerologyRepository.fetchNumerology(
    dayValue: Int, monthValue: Int, yearValue: Int, nameValue: String
): NumerologyResultDataModel? {
    // The date is passed as day, month, year in that order, and the same array is reused for the
    // maturity number.
    val birthDate = arrayOf(dayValue, monthValue, yearValue)
    val lifePathNumber = Numerology.birthNumber(birthDate)
    val nameNumber = Numerology.nameNumber(nameValue)

    // Unlike nameNumber above, destiny sums the per-letter values returned with the flag set to
    // true and then reduces that sum.
    val destinyNumber = Numerology.letterValues(nameValue, true).sum().let {
        Numerology.reduceToDigit(it)
    }
    // birthNumber runs again on the same date, so this is lifePathNumber plus nameNumber, reduced
    // to one digit.
    val maturityNumber = Numerology.birthNumber(birthDate).let {
        Numerology.reduceToDigit(it + Numerology.nameNumber(nameValue))
    }
    // A null reply returns null here, so the check below only has the empty case left to catch.
    val numberMap = firebaseDataProvider.getNumerologyResults(
        lifePathNumber,
        nameNumber,
        destinyNumber,
        maturityNumber
    ) ?: return null
    // A null map and an empty map both give null; any missing key gives one model with null number and
    // data.
    return if (numberMap.isNullOrEmpty()) null else NumerologyResultModel.run {
        // Each model takes a label string, the number from the entry for its type and that entry
        // itself.
        NumerologyResultModel(
            context.getString(R.string.life_path_number),
            numberMap[NumerologyDataType.LIFE_PATH]?.number,
            numberMap[NumerologyDataType.LIFE_PATH]
        )
    }.let { lifePathResult ->
        NumerologyResultModel.run {
            NumerologyResultModel(
                context.getString(R.string.destiny_number),
                numberMap[NumerologyDataType.DESTINY]?.number,
                numberMap[NumerologyDataType.DESTINY]
            )
        }.let { destinyResult ->
            NumerologyResultModel.run {
                NumerologyResultModel(
                    context.getString(R.string.personality_number),
                    numberMap[NumerologyDataType.PERSONALITY]?.number,
                    numberMap[NumerologyDataType.PERSONALITY]
                )
            }.let { personalityResult ->
                NumerologyResultModel.run {
                    NumerologyResultModel(
                        context.getString(R.string.maturity_number),
                        numberMap[NumerologyDataType.MATURITY]?.number,
                        numberMap[NumerologyDataType.MATURITY]
                    )
                }.let { maturityResult ->
                    return@fetchNumerology NumerologyResultDataModel(
                        lifePathResult,
                        destinyResult,
                        maturityResult,
                        personalityResult
                    )
                }
            }
        }
    }
}
