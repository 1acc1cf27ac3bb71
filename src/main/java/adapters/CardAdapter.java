/*
 * Adapter for a horizontal row of tarot cards held in a mutable list. setItems replaces the whole
 * list and redraws every row. Each row is a bare image view sized in dp, and binding hands the
 * card and the shared callback to TarotCardViewHolder.bind.
 */
package adapters;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.priredex.tarotreading.horoscope.callback.TarotAlviBexCallback;
import com.priredex.tarotreading.horoscope.model.TarotCardsModel;

import java.util.ArrayList;
import java.util.List;

import tarot.TarotCardViewHolder;

/**
 * The picker's carousel of tarot cards; a tap on a card goes to the callback.
 */
public final class CardAdapter extends RecyclerView.Adapter<TarotCardViewHolder> {
    public final TarotAlviBexCallback callback;
    /**
     * The list is public, but edits made to it directly are not shown until a notify call is made.
     */
    public final List<TarotCardsModel> items = new ArrayList<>();

    public CardAdapter(TarotAlviBexCallback callback) {
        this.callback = callback;
    }

    public final void setItems(List<TarotCardsModel> cards) {
        items.clear();
        // The cards are copied in, so later changes to the caller's list do not reach the adapter.
        items.addAll(cards);
        notifyDataSetChanged();
    }

    @Override
    public TarotCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Sizes are dp times density, truncated to pixels. At density 2.0 a card is 240 by 400 px
        // with 16 px side margins. At 1.5 it is 180 by 300 px with 12 px margins.
        float density = parent.getResources().getDisplayMetrics().density;
        AppCompatImageView imageView = new AppCompatImageView(parent.getContext());
        RecyclerView.LayoutParams params =
                new RecyclerView.LayoutParams((int) (120 * density), (int) (200 * density));
        params.setMargins((int) (8 * density), 0, (int) (8 * density), 0);
        imageView.setLayoutParams(params);
        return new TarotCardViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(TarotCardViewHolder holder, int position) {
        holder.bind(items.get(position), callback);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
