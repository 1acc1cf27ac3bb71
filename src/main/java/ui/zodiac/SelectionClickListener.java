/*
 * Click listener shared by zodiac-sign and tarot-card rows: each constructor fixes type (0 for
 * zodiac, 1 for tarot) and stores the callback, model and holder as Object, and onClick casts them
 * back by type and reports the model with the holder's current adapter position to the matching
 * callback.
 */
package ui.zodiac;

import android.view.View;

import com.priredex.tarotreading.horoscope.callback.TarotAlviBexCallback;
import com.priredex.tarotreading.horoscope.callback.ZodiacSignSelectionCallback;
import com.priredex.tarotreading.horoscope.model.TarotCardsModel;
import com.priredex.tarotreading.horoscope.model.ZodiacSignsModel;

import kotlin.jvm.internal.Intrinsics;
import tarot.TarotCardViewHolder;

public final class SelectionClickListener implements View.OnClickListener {

    /**
     * 0 selects the zodiac branch and any other value the tarot branch, so the three fields must
     * come from the constructor that set it.
     */
    public final int type;
    public final Object callback;
    public final Object model;
    public final Object holder;

    @Override
    public final void onClick(View it) {
        if (type == 0) {
            // These casts hold because the zodiac constructor set type 0 together with these field
            // types; any other pairing would throw ClassCastException.
            ZodiacSignSelectionCallback selectionCallback = (ZodiacSignSelectionCallback) callback;
            ZodiacSignsModel signsModel = (ZodiacSignsModel) model;
            ZodiacSignViewHolder viewHolder = (ZodiacSignViewHolder) holder;

            Intrinsics.checkNotNullParameter(selectionCallback, "$zodiacSignSelectionCallback");
            Intrinsics.checkNotNullParameter(signsModel, "$zodiacSignsModel");
            Intrinsics.checkNotNullParameter(viewHolder, "this$0");

            // getAdapterPosition() is read from the holder at click time, not captured at bind time.
            selectionCallback.onSunSignSelector(signsModel, viewHolder.getAdapterPosition());
        } else {

            TarotAlviBexCallback pickerCallback = (TarotAlviBexCallback) callback;
            TarotCardsModel cardModel = (TarotCardsModel) model;
            TarotCardViewHolder viewHolder = (TarotCardViewHolder) holder;

            // Reading this static field makes sure the holder class is initialised.
            int initMarker = TarotCardViewHolder.initMarker;

            Intrinsics.checkNotNullParameter(pickerCallback, "$tarotAlviBexCallback");
            Intrinsics.checkNotNullParameter(viewHolder, "this$0");

            // Mirrors the zodiac branch: the card model and the position read at click time go to
            // the tarot callback.
            pickerCallback.onTarotCardPicked(cardModel, viewHolder.getAdapterPosition());
        }
    }

    public SelectionClickListener(TarotAlviBexCallback callback, TarotCardsModel model, TarotCardViewHolder holder) {
        this.type = 1;
        this.callback = callback;
        this.model = model;
        this.holder = holder;
    }

    public SelectionClickListener(ZodiacSignSelectionCallback callback, ZodiacSignsModel model, ZodiacSignViewHolder holder) {
        this.type = 0;
        this.callback = callback;
        this.model = model;
        this.holder = holder;
    }
}
