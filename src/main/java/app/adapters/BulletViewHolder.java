package app.adapters;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.l_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One bullet row; the binding's text view is also the item's root view.
 */
public final class BulletViewHolder extends RecyclerView.ViewHolder {
    public final l_2 binding;

    public BulletViewHolder(final l_2 binding) {
        super((AppCompatTextView)binding.h);
        this.binding = binding;
    }
}
