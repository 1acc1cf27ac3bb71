/*
 * Keeps the picker views that screen code acts on, with each card slot renamed by its place in the
 * spread. All of them are marked non-null, which holds as long as callers pass non-null views as
 * the constructor requires.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;
import com.priredex.tarotreading.horoscope.ads.CustomAdView;

/**
 * Views of the card picker (tarot_card_picker_fragment). The three card images hold the past,
 * present and future cards in that order.
 */
public final class TarotAlviBexFragmentBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton buttonGetReadings;

  /**
   * Held as non-null here, unlike the ad view in the home-screen binding, so this screen needs no
   * null check before using it.
   */
  @NonNull
  public final CustomAdView adView;

  @NonNull
  public final ShapeableImageView pastImage;

  @NonNull
  public final ShapeableImageView presentImage;

  @NonNull
  public final ShapeableImageView futureImage;

  @NonNull
  public final CarouselRecyclerview recyclerViewTarotCards;

  @NonNull
  public final AppCompatTextView textViewTarotDescription;

  public TarotAlviBexFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonGetReadings, @NonNull View dividerView,
      @NonNull Flow flowCards, @NonNull CustomAdView adView,
      @NonNull ShapeableImageView imageViewCard1, @NonNull ShapeableImageView imageViewCard2,
      @NonNull ShapeableImageView imageViewCard3,
      @NonNull CarouselRecyclerview recyclerViewTarotCards,
      @NonNull AppCompatTextView textViewTarotDescription,
      @NonNull AppCompatTextView textViewTarotTitle, @NonNull AppCompatTextView textViewTitle) {
    this.root = rootView;
    this.buttonGetReadings = buttonGetReadings;
    this.adView = adView;
    // Card slots map by number: imageViewCard1 is the past, 2 the present and 3 the future.
    // Reordering these three lines would move every drawn card to a different time slot.
    this.pastImage = imageViewCard1;
    this.presentImage = imageViewCard2;
    this.futureImage = imageViewCard3;
    this.recyclerViewTarotCards = recyclerViewTarotCards;
    this.textViewTarotDescription = textViewTarotDescription;
  }
}
