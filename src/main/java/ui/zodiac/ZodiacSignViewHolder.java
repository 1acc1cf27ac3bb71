/*
 * Holds the inflated sun-sign row binding, whose root becomes the item view; the adapter sets the
 * callback on each bind.
 */
package ui.zodiac;

import binding.HoroscopeItemBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.priredex.tarotreading.horoscope.callback.ZodiacSignSelectionCallback;

public final class ZodiacSignViewHolder extends RecyclerView.ViewHolder {
  public final HoroscopeItemBinding binding;

  public ZodiacSignSelectionCallback callback;


  public ZodiacSignViewHolder(HoroscopeItemBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

}
