/*
 * Forwards a favorite toggle on one horoscope row to a callback. The adapter builds one listener
 * per bind with that row's model and holder, and each check change reports either an add or a
 * remove for that model.
 */
package app.horoscope.list;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.priredex.tarotreading.horoscope.callback.HoroscopeFavoriteAddRemoveCallback;
import com.priredex.tarotreading.horoscope.model.HoroscopeListDataModel;

public final class FavoriteToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final HoroscopeFavoriteAddRemoveCallback callback;

    public final HoroscopeListDataModel model;

    public final HoroscopeViewHolder holder;

    public FavoriteToggleListener(
            HoroscopeFavoriteAddRemoveCallback horoscopeFavoriteAddRemoveCallback,
            HoroscopeListDataModel horoscopeListDataModel,
            HoroscopeViewHolder horoscopeViewHolder
    ) {
        this.callback = horoscopeFavoriteAddRemoveCallback;
        this.model = horoscopeListDataModel;
        this.holder = horoscopeViewHolder;
    }

    /**
     * Reports the item as added to or removed from the favorites,
     * depending on the new checked state of the button.
     */
    @Override
    public final void onCheckedChanged(
            CompoundButton compoundButton, boolean isChecked
    ) {
        HoroscopeFavoriteAddRemoveCallback horoscopeFavoriteAddRemoveCallback = this.callback;
        HoroscopeListDataModel horoscopeListDataModel = this.model;
        RecyclerView.ViewHolder viewHolder = this.holder;

        // The position is read when the toggle changes, not when the row was bound, so it follows
        // moves in the list; RecyclerView gives NO_POSITION (-1) when the holder has no current
        // adapter position, and that value is passed on as is.
        int position = viewHolder.getAdapterPosition();

        if (isChecked) {
            horoscopeFavoriteAddRemoveCallback.onAddToFavoriteSelected(horoscopeListDataModel, position);
        } else {
            horoscopeFavoriteAddRemoveCallback.onRemoveFromFavoriteSelected(horoscopeListDataModel, position);
        }
    }
}
