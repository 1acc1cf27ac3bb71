/*
 * Holds the root, icon and two text views of a card list item along with a variant number.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardItemBinding {

  public final int variant;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  public CardItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView boldText, @NonNull AppCompatTextView smallText,
      int variant) {
    this.variant = variant;
    // Both branches store the same four views, so variant changes nothing but its own recorded
    // value; with final fields, each must still be set on every path of the switch.
    switch (this.variant) {
      case 1:
        this.root = rootView;
        this.icon = icon;
        this.titleText = boldText;
        this.subtitleText = smallText;
        break;
      default:
        this.root = rootView;
        this.icon = icon;
        this.titleText = boldText;
        this.subtitleText = smallText;
        break;
    }
  }
}
