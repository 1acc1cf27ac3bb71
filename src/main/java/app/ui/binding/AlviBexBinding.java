/*
 * Holds views of a tarot-spread layout so code can reach them by field. The constructor takes
 * thirteen views but keeps only the root, three Flow helpers and the ad view, so the image and
 * short-title views cannot be reached through this object.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priredex.tarotreading.horoscope.ads.CustomAdView;

public final class AlviBexBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Flow flowTop;

  @NonNull
  public final Flow flowMiddle;

  @NonNull
  public final Flow flowBottom;

  @NonNull
  public final CustomAdView adView;

  public AlviBexBinding(@NonNull ConstraintLayout rootView, @NonNull Flow flow,
      @NonNull Flow flow1, @NonNull Flow flow2, @NonNull Flow flow3,
      @NonNull CustomAdView adView, @NonNull AppCompatImageView futureImage,
      @NonNull AppCompatImageView nowImage, @NonNull AppCompatImageView pastImage,
      @NonNull AppCompatImageView backImage,
      @NonNull AppCompatTextView futureShortTitle, @NonNull AppCompatTextView nowShortTitle,
      @NonNull AppCompatTextView pastShortTitle) {
    this.root = rootView;
    // flow, flow1 and flow2 become top, middle and bottom in that order; flow3 is not kept.
    this.flowTop = flow;
    this.flowMiddle = flow1;
    this.flowBottom = flow2;
    this.adView = adView;
  }

}
