/*
 * Reacts to LiveData updates for the tarot card-picking screen by writing them into the fragment
 * that owns the observer. The kind passed at construction fixes which branch onChanged takes, and
 * so how the incoming value is cast. One branch takes a ResultData whose success value replaces
 * the card adapter's items. The other takes a HashMap from CardType to TarotCardsModel and loads
 * its past, present and future entries into their image views. Nothing is stored between calls, so
 * each update is applied from scratch.
 */
package alvibex;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import com.priredex.tarotreading.horoscope.model.CardType;
import com.priredex.tarotreading.horoscope.model.ResultData;
import com.priredex.tarotreading.horoscope.model.TarotCardsModel;
import com.priredex.tarotreading.horoscope.ui.tarot.input.fragment.TarotAlviBexFragment;

import java.util.HashMap;
import java.util.List;

import adapters.CardAdapter;
import image.CardImageLoader;
import kotlin.jvm.internal.Intrinsics;

// Kind 0 receives the card list result; any other kind receives the map of picked cards.
public final class AlviBexObserver implements Observer {
  public final int kind;

  /**
   * Source of the adapter and view binding that each update writes to; the observer reads them
   * afresh on every call.
   */
  public final TarotAlviBexFragment fragment;

  public AlviBexObserver(TarotAlviBexFragment tarotAlviBexFragment,
      int kind) {
    this.kind = kind;
    this.fragment = tarotAlviBexFragment;
  }

  @Override
  public final void onChanged(Object newValue) {
    // The cast in each branch relies on kind matching the LiveData this observer was registered
    // on; a mismatch throws ClassCastException.
    switch (kind) {
      case 0:
        {
          TarotAlviBexFragment fragment = this.fragment;
          ResultData data = (ResultData) newValue;
          int position = TarotAlviBexFragment.defaultPosition;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          // Loading leaves the current list on screen; only Success replaces the adapter's items,
          // and a Failure changes nothing.
          if (!(data instanceof ResultData.Loading)) {
            if (data instanceof ResultData.Success) {
              List value = (List) ((ResultData.Success) data).getValue();
              ((CardAdapter) fragment.adapter.getValue()).setItems(value);
            } else {
              boolean failed = data instanceof ResultData.Failure;
            }
          }
          return;
        }
      default:
        {
          TarotAlviBexFragment fragment = this.fragment;
          HashMap map = (HashMap) newValue;
          int position = TarotAlviBexFragment.defaultPosition;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          CardType pastType = CardType.PAST;
          // Each slot is handled only when the map has a non-null entry for its CardType, so a
          // missing card leaves that image as it was.
          Object pastCard = map.get(pastType);
          String noImage = null;
          Drawable futureDrawable = null;
          if (pastCard != null) {
            AppCompatImageView pastImage = fragment.getBinding().pastImage;
            Context context = fragment.getContext();
            Drawable drawable;
            // Without a Context the image is cleared to null instead of loaded.
            if (context != null) {
              TarotCardsModel model = (TarotCardsModel) map.get(pastType);
              drawable = CardImageLoader.loadDrawable(context,
                  model != null ? model.getCard_image() : null);
            } else {
              drawable = null;
            }
            pastImage.setImageDrawable(drawable);
          }
          CardType presentType = CardType.PRESENT;
          if (map.get(presentType) != null) {
            AppCompatImageView presentImage = fragment.getBinding().presentImage;
            Context context = fragment.getContext();
            Drawable drawable;
            if (context != null) {
              TarotCardsModel model = (TarotCardsModel) map.get(presentType);
              drawable = CardImageLoader.loadDrawable(context,
                  model != null ? model.getCard_image() : null);
            } else {
              drawable = null;
            }
            presentImage.setImageDrawable(drawable);
          }
          CardType futureType = CardType.FUTURE;
          // The readings button becomes visible whenever a future card is present, whether or not
          // past and present are set, and nothing here hides it again.
          if (map.get(futureType) != null) {
            AppCompatImageView futureImage = fragment.getBinding().futureImage;
            Context context = fragment.getContext();
            if (context != null) {
              TarotCardsModel model = (TarotCardsModel) map.get(futureType);
              futureDrawable = CardImageLoader.loadDrawable(context,
                  model != null ? model.getCard_image() : noImage);
            }
            futureImage.setImageDrawable(futureDrawable);
            View buttonGetReadings = fragment.getBinding().buttonGetReadings;
            Intrinsics.checkNotNullExpressionValue(buttonGetReadings,
                "binding.buttonGetReadings");
            buttonGetReadings.setVisibility(View.VISIBLE);
          }
          return;
        }
    }
  }
}
