package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Views of one bullet row (list_item_bullets_text): the text view is the row's root.
 */
public final class ListItemBulletsTextBinding {

  @NonNull
  public final AppCompatTextView root;

  @NonNull
  public final AppCompatTextView text;

  public ListItemBulletsTextBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView text) {
    this.root = rootView;
    this.text = text;
  }
}
