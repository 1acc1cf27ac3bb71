package viewmodel

import kotlin.coroutines.Continuation

/**
 * Computes the four numerology numbers of the name and birth date and loads their texts into
 * resultData. The continuation argument is unused (the view model's launch starts the block).
 */
class NumerologyFetchCoroutine(
    private val viewModel: NumerologyViewModel,
    private val userName: String,
    private val day: Int,
    private val month: Int,
    private val year: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.numerologyDataProvider.getNumerology(userName, day, month, year) {
            viewModel.resultData.postValue(it)
        }
    }
}
