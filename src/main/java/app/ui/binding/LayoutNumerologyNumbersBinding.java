/*
 * Holds view references for one of two layouts, and the constructor that runs decides which group
 * of fields is filled. Java picks the constructor by argument types: a FrameLayout as the second
 * argument selects the home-screen one, and a Flow selects the numbers one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.priredex.tarotreading.horoscope.ads.CustomAdView;

/**
 * Binding of two fifteen-view layouts: the home screen (options_fragment), whose fields are the
 * three tiles, the banner image and the ad view, and the four numerology numbers
 * (layout_numerology_numbers), whose fields are the four number buttons. The fields of the other
 * layout are null.
 */
public final class LayoutNumerologyNumbersBinding {
  /**
   * Set by both constructors, so it is the only field that is non-null for either layout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as View even though a Flow is passed in, so callers get only View methods from it. It is
   * null when built for the numbers layout.
   */
  public final View flowHoroscope;

  public final View flowNumerology;

  public final View flowTarot;

  public final View imgHomePageBanner;

  /**
   * Null for the numbers layout, so callers must check it before using it.
   */
  public final CustomAdView adView;

  /**
   * This field and the three button fields below it are null for the home layout and set for the
   * numbers layout.
   */
  public final MaterialButton lifePathNumber;

  public final MaterialButton destinyNumber;

  public final MaterialButton personalityNumber;

  public final MaterialButton maturityNumber;

  /**
   * options_fragment.
   */
  public LayoutNumerologyNumbersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerParentContainer, @NonNull Flow flowHoroscope,
      @NonNull Flow flowNumerology, @NonNull Flow flowOptions, @NonNull Flow flowTarot,
      @NonNull CustomAdView adView, @NonNull AppCompatImageView imageViewBackground,
      @NonNull AppCompatImageView imageViewHoroscope, @NonNull AppCompatImageView imageViewNumerology,
      @NonNull AppCompatImageView imageViewTarot, @NonNull AppCompatImageView imgHomePageBanner,
      @NonNull AppCompatTextView textViewHoroscope, @NonNull AppCompatTextView textViewNumerology,
      @NonNull AppCompatTextView textViewTarot) {
    this.root = rootView;
    this.flowHoroscope = flowHoroscope;
    this.flowNumerology = flowNumerology;
    this.flowTarot = flowTarot;
    // Comes from the imgHomePageBanner argument, not from imageViewBackground, which has the same
    // type. Swapping the two would still compile but bind the wrong image.
    this.imgHomePageBanner = imgHomePageBanner;
    this.adView = adView;
    this.lifePathNumber = null;
    this.destinyNumber = null;
    this.personalityNumber = null;
    this.maturityNumber = null;
  }

  /**
   * layout_numerology_numbers.
   */
  public LayoutNumerologyNumbersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowRow1, @NonNull Flow flowRow2, @NonNull ConstraintLayout layoutDestiny,
      @NonNull ConstraintLayout layoutLifePath, @NonNull ConstraintLayout layoutMaturity,
      @NonNull ConstraintLayout layoutPersonality, @NonNull MaterialButton destinyNumber,
      @NonNull AppCompatTextView destinyTitle, @NonNull MaterialButton lifePathNumber,
      @NonNull AppCompatTextView lifePathTitle, @NonNull MaterialButton maturityNumber,
      @NonNull AppCompatTextView maturityTitle, @NonNull MaterialButton personalityNumber,
      @NonNull AppCompatTextView personalityTitle) {
    this.root = rootView;
    this.flowHoroscope = null;
    this.flowNumerology = null;
    this.flowTarot = null;
    this.imgHomePageBanner = null;
    this.adView = null;
    // Fields are assigned by parameter name, not position. The arguments arrive in destiny, life
    // path, maturity, personality order, so the eighth argument becomes destinyNumber and the
    // tenth becomes lifePathNumber.
    this.lifePathNumber = lifePathNumber;
    this.destinyNumber = destinyNumber;
    this.personalityNumber = personalityNumber;
    this.maturityNumber = maturityNumber;
  }
}
