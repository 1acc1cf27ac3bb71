/*
 * Holds the views of a tarot reading screen: a button, divider, title, text input, ad view and
 * list under the root layout. The constructor accepts sixteen views and stores only these seven.
 * The two Flow helpers, the image, the RelativeLayout and the five text views after the list are
 * dropped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.priredex.tarotreading.horoscope.ads.CustomAdView;

public final class TarotReadingBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView title;

  /**
   * input is an AppCompatEditText, the one editable view this binding exposes.
   */
  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final CustomAdView adView;

  @NonNull
  public final RecyclerView list;

  public TarotReadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull View divider,
      @NonNull AppCompatTextView title, @NonNull AppCompatEditText input,
      @NonNull Flow flow1, @NonNull Flow flow2, @NonNull CustomAdView adView,
      @NonNull AppCompatImageView pastImage, @NonNull RelativeLayout rlBack,
      @NonNull RecyclerView list, @NonNull AppCompatTextView newTitle,
      @NonNull AppCompatTextView emotional, @NonNull AppCompatTextView intellectual,
      @NonNull AppCompatTextView spiritual, @NonNull AppCompatTextView physical) {
    // Fields are final and assigned only here, so the set of reachable views is fixed per
    // instance.
    this.root = rootView;
    this.button = button;
    this.divider = divider;
    this.title = title;
    this.input = input;
    this.adView = adView;
    this.list = list;
  }
}
