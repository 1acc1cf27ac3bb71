/*
 * Keeps a numerology row's binding. Its ConstraintLayout root becomes the holder's item view, so
 * binding code can reach the button, texts and nested lists directly.
 */
package app.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.NumerologyResultBinding;

public final class NumerologyViewHolder extends RecyclerView.ViewHolder {
    public final NumerologyResultBinding binding;

    public NumerologyViewHolder(final NumerologyResultBinding binding) {
        super((ConstraintLayout)binding.root);
        this.binding = binding;
    }
}
