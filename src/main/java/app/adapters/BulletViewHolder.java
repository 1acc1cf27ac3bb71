/*
 * Holds a bullet row's binding so the bullets adapter can set the row's text on bind without
 * looking the view up again.
 */
package app.adapters;

import app.ui.binding.ListItemBulletsTextBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BulletViewHolder extends RecyclerView.ViewHolder {
    public final ListItemBulletsTextBinding binding;

    public BulletViewHolder(final ListItemBulletsTextBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
