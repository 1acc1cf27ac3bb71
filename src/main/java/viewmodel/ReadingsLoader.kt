package viewmodel

/**
 * Loads the readings of the drawn cards for the reading type into readings.
 */
class ReadingsLoader(private val viewModel: TarotResultViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        val selectedCards = viewModel.selectedCards ?: return
        viewModel.tarotDataProvider.getTarotCardsResult(selectedCards, viewModel.cardType) {
            viewModel.readings.postValue(it)
        }
    }
}
