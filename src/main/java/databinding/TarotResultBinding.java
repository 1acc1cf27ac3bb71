/*
 * Keeps the tarot result screen's views as final non-null fields, each set once by the
 * constructor: a banner, a progress bar and the result list.
 */
package databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.priredex.tarotreading.horoscope.ads.CustomAdView;

/**
 * Views of the tarot result screen (tarot_result_fragment).
 */
public final class TarotResultBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomAdView adView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores each view unchanged, in parameter order. The root parameter goes into the root field.
   */
  public TarotResultBinding(@NonNull ConstraintLayout rootView, @NonNull CustomAdView adView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.adView = adView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
