/*
 * fromBundle is the reading side. It sets the class loader so the parcelled cards can be
 * unparcelled, then checks each key for presence and for null separately. Each case throws
 * IllegalArgumentException with its own message, and the args are built only when both values are
 * present.
 */
package tarotresult;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.priredex.tarotreading.horoscope.model.TarotCardType;
import com.priredex.tarotreading.horoscope.model.TarotCardsSelectedDataModel;

/**
 * Navigation arguments of the tarot result screen: the three drawn cards and the reading type,
 * under the literal keys picker.TarotReadingArgs writes.
 */
public final class TarotResultFragmentArgs implements NavArgs {
  public final TarotCardsSelectedDataModel selectedCards;
  public final TarotCardType cardType;

  public TarotResultFragmentArgs(TarotCardsSelectedDataModel selectedCards, TarotCardType cardType) {
    this.selectedCards = selectedCards;
    this.cardType = cardType;
  }

  public static TarotResultFragmentArgs fromBundle(Bundle bundle) {
    bundle.setClassLoader(TarotResultFragmentArgs.class.getClassLoader());
    // containsKey tells a key never put apart from one put with null, which getParcelable alone
    // could not do; hence two checks per argument.
    if (!bundle.containsKey("@string/tarot_data")) {
      throw new IllegalArgumentException(
          "Required argument \"@string/tarot_data\" is missing and does not have an android:defaultValue");
    }
    TarotCardsSelectedDataModel selectedCards = bundle.getParcelable("@string/tarot_data");
    if (selectedCards == null) {
      throw new IllegalArgumentException(
          "Argument \"@string/tarot_data\" is marked as non-null but was passed a null value.");
    }
    if (!bundle.containsKey("@string/tarot_type")) {
      throw new IllegalArgumentException(
          "Required argument \"@string/tarot_type\" is missing and does not have an android:defaultValue");
    }
    // The type was written with putSerializable, so it is read back with the untyped get and cast.
    // A value of any other type throws ClassCastException rather than IllegalArgumentException.
    TarotCardType cardType = (TarotCardType) bundle.get("@string/tarot_type");
    if (cardType == null) {
      throw new IllegalArgumentException(
          "Argument \"@string/tarot_type\" is marked as non-null but was passed a null value.");
    }
    return new TarotResultFragmentArgs(selectedCards, cardType);
  }
}
