/*
 * Keeps the inflated item binding, whose root becomes the holder's item view, together with the
 * coroutine scope handed down from the adapter.
 */
package app.horoscope.list;

import androidx.recyclerview.widget.RecyclerView;

import databinding.HoroscopeItemBinding;

import kotlinx.coroutines.CoroutineScope;

public final class HoroscopeViewHolder extends RecyclerView.ViewHolder {
    public final HoroscopeItemBinding binding;
    public final CoroutineScope scope;

    public HoroscopeViewHolder(
            CoroutineScope coroutineScope,
            HoroscopeItemBinding horoscopeItemBinding
    ) {
        super(horoscopeItemBinding.getRoot());
        this.scope = coroutineScope;
        this.binding = horoscopeItemBinding;
    }
}
