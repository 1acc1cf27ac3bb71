package picker;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.priredex.tarotreading.horoscope.R;
import com.priredex.tarotreading.horoscope.model.TarotCardType;
import com.priredex.tarotreading.horoscope.model.TarotCardsSelectedDataModel;

/**
 * From the card picker to the tarot result, carrying the drawn cards and the reading type under
 * the keys tarotresult.TarotResultFragmentArgs reads.
 */
public final class TarotReadingArgs implements NavDirections {
  public final TarotCardsSelectedDataModel selectedCards;
  public final TarotCardType cardType;

  public TarotReadingArgs(TarotCardsSelectedDataModel selectedCards, TarotCardType cardType) {
    this.selectedCards = selectedCards;
    this.cardType = cardType;
  }

  @Override
  public int getActionId() {
    return R.id.action_tarotAlviBexFragment_to_tarotResultFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putParcelable("@string/tarot_data", selectedCards);
    bundle.putSerializable("@string/tarot_type", cardType);
    return bundle;
  }
}
