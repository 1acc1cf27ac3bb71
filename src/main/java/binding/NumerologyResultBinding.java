/*
 * Keeps one numerology result row's views as final fields, each set once by the constructor. The
 * row has a number button, a description text and two nested lists.
 */
package binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Views of one numerology result row (list_item_numerology_result).
 */
public final class NumerologyResultBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton buttonNumber;

  /**
   * Challenges and factors each need their own list, since a RecyclerView shows one adapter at a
   * time.
   */
  @NonNull
  public final RecyclerView recyclerViewChallenges;

  @NonNull
  public final RecyclerView recyclerViewFactors;

  @NonNull
  public final AppCompatTextView textViewDescription;

  public NumerologyResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNumber, @NonNull RecyclerView recyclerViewChallenges,
      @NonNull RecyclerView recyclerViewFactors, @NonNull AppCompatTextView textViewChallenges,
      @NonNull AppCompatTextView textViewDescription, @NonNull AppCompatTextView textViewFactors) {
    this.root = rootView;
    this.buttonNumber = buttonNumber;
    this.recyclerViewChallenges = recyclerViewChallenges;
    this.recyclerViewFactors = recyclerViewFactors;
    this.textViewDescription = textViewDescription;
  }
}
