/*
 * A single AppCompatImageView is the whole item view. bind loads its drawable through
 * CardImageLoader from the card's image field and installs a SelectionClickListener holding the
 * callback, the card and this holder.
 */
package tarot;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.priredex.tarotreading.horoscope.callback.TarotAlviBexCallback;
import com.priredex.tarotreading.horoscope.model.TarotCardsModel;

import image.CardImageLoader;
import ui.zodiac.SelectionClickListener;

/**
 * One card of the picker's carousel: the card's image, tappable.
 */
public final class TarotCardViewHolder extends RecyclerView.ViewHolder {
    public static final int initMarker = 0;
    public final AppCompatImageView imageView;

    public TarotCardViewHolder(AppCompatImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }

    public final void bind(TarotCardsModel card, TarotAlviBexCallback callback) {
        imageView.setImageDrawable(CardImageLoader.loadDrawable(imageView.getContext(), card.getCard_image()));
        // Each bind replaces the previous listener, so a recycled holder reports the card it now
        // shows.
        imageView.setOnClickListener(new SelectionClickListener(callback, card, this));
    }
}
