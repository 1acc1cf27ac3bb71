package app.horoscope.list;

import androidx.recyclerview.widget.RecyclerView;

import databinding.HoroscopeItemBinding;

import ed.a0_2;

public final class HoroscopeViewHolder extends RecyclerView.ViewHolder {
    public final HoroscopeItemBinding binding;
    public final a0_2 scope;

    public HoroscopeViewHolder(
            a0_2 coroutineScope,
            HoroscopeItemBinding horoscopeItemBinding
    ) {
        super(horoscopeItemBinding.getRoot());
        this.scope = coroutineScope;
        this.binding = horoscopeItemBinding;
    }
}
