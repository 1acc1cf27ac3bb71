package directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.priredex.tarotreading.horoscope.R;
import com.priredex.tarotreading.horoscope.model.TarotCardType;

/**
 * From the tarot type selection to the card picker, carrying the chosen type under the key
 * alvibex.TarotAlviBexArgs reads.
 */
public final class TarotTypeSelectionAction implements NavDirections {
  public final TarotCardType tarotType;

  public TarotTypeSelectionAction(TarotCardType tarotType) {
    this.tarotType = tarotType;
  }

  @Override
  public int getActionId() {
    return R.id.action_tarotTypeSelectionFragment_to_tarotAlviBexFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putSerializable("@string/tarot_type", tarotType);
    return bundle;
  }
}
