/*
 * Its constructor takes a root layout and a variant but stores neither.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerBinding {
  public ContainerBinding(@NonNull ConstraintLayout rootView, int variant) {
  }

}
