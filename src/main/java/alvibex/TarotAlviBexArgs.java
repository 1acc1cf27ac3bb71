/*
 * Navigation arguments for the tarot fragment, carrying one TarotCardType under the bundle key
 * "@string/tarot_type". fromBundle is the way in from a Bundle: it rejects a missing key or a null
 * value with IllegalArgumentException. Equality and hashing depend only on tarotType.
 */
package alvibex;

import android.os.Bundle;
import android.os.Parcelable;

import com.priredex.tarotreading.horoscope.model.TarotCardType;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class TarotAlviBexArgs implements NavArgs {
  public final TarotCardType tarotType;

  public TarotAlviBexArgs(TarotCardType tarotCardType) {
    this.tarotType = tarotCardType;
  }

  public static final TarotAlviBexArgs fromBundle(Bundle bundle) {
    TarotCardType tarotCardType;
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // The class loader is set first so the bundle can unmarshal a Parcelable or Serializable value
    // of an app class.
    bundle.setClassLoader(TarotAlviBexArgs.class.getClassLoader());
    if (bundle.containsKey("@string/tarot_type")) {
      if (!Parcelable.class.isAssignableFrom(TarotCardType.class)
          && !Serializable.class.isAssignableFrom(TarotCardType.class)) {
        throw new UnsupportedOperationException(
            TarotCardType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A stored value of another type makes this cast throw ClassCastException.
      tarotCardType = (TarotCardType) bundle.get("@string/tarot_type");
      if (tarotCardType == null) {
        throw new IllegalArgumentException(
            "Argument \"@string/tarot_type\" is marked as non-null but was passed a null value.");
      }
      return new TarotAlviBexArgs(tarotCardType);
    }
    throw new IllegalArgumentException(
        "Required argument \"@string/tarot_type\" is missing and does not have an android:defaultValue");
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TarotAlviBexArgs)) {
      return false;
    }
    // Compared with ==, so two instances are equal only when they hold the same TarotCardType
    // object.
    return tarotType == ((TarotAlviBexArgs) obj).tarotType;
  }

  @Override
  public int hashCode() {
    return tarotType.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("TarotAlviBexFragmentArgs(StringTarotType=").append(tarotType)
        .append(')').toString();
  }
}
