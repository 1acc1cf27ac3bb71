/*
 * Holds the views of a horoscope screen so code can reach them by field, including a nested
 * binding for the numbers layout. All fields are final and set once in the constructor; the
 * ProgressBar argument is the only one not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.priredex.tarotreading.horoscope.ads.CustomAdView;

public final class FragmentHoroscopeBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * overlay is typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final CustomAdView adView;

  /**
   * Views of the included numbers layout are reached through this nested binding rather than as
   * fields here.
   */
  @NonNull
  public final LayoutNumerologyNumbersBinding includedBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentHoroscopeBinding(@NonNull ConstraintLayout rootView, @NonNull View overlay,
      @NonNull CustomAdView adView, @NonNull LayoutNumerologyNumbersBinding includedBinding,
      @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView list, @NonNull AppCompatTextView title,
      @NonNull MaterialToolbar toolbar) {
    this.root = rootView;
    this.overlay = overlay;
    this.adView = adView;
    this.includedBinding = includedBinding;
    this.contentLayout = contentLayout;
    this.list = list;
    this.title = title;
    this.toolbar = toolbar;
  }

}
