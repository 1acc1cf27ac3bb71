/*
 * Shows tarot readings in a RecyclerView. Lists handed to submitList are diffed by ListAdapter
 * against the current one using ReadingDiff. onCreateViewHolder inflates each row once and looks
 * up its views into a CardItemBinding kept by the holder. onBindViewHolder then only fills those
 * views from the item at the position.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardItemBinding
import com.priredex.tarotreading.horoscope.R
import com.priredex.tarotreading.horoscope.model.TarotCardDataModel
import image.CardImageLoader

/**
 * Lists the readings of the tarot result (past, present, future): each card's image, name and
 * description (list_item_tarot_reading).
 */
class TarotResultAdapter :
    ListAdapter<TarotCardDataModel, TarotResultAdapter.ReadingViewHolder>(ReadingDiff) {

    /**
     * Holds the binding so each rebind reuses the looked-up views instead of searching the row
     * again.
     */
    class ReadingViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReadingViewHolder {
        /**
         * The root of the row layout must be a ConstraintLayout, or the cast fails when the row is
         * created.
         */
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_tarot_reading, parent, false) as ConstraintLayout
        /**
         * Each view id must exist in the layout: the !! turns a missing one into an exception at
         * row creation.
         */
        return ReadingViewHolder(
            CardItemBinding(
                view,
                view.findViewById<AppCompatImageView>(R.id.image_view_card)!!,
                view.findViewById<AppCompatTextView>(R.id.text_view_card_name)!!,
                view.findViewById<AppCompatTextView>(R.id.text_view_card_desc)!!,
                0
            )
        )
    }

    override fun onBindViewHolder(holder: ReadingViewHolder, position: Int) {
        val reading = getItem(position)
        val binding = holder.binding
        // The drawable is loaded again on every bind, from the item's card_image.
        binding.icon.setImageDrawable(CardImageLoader.loadDrawable(binding.root.context, reading.card_image))
        binding.titleText.text = reading.card_name
        // Description entries become one line each, so ["a", "b"] shows as "a" over "b", and an
        // empty list shows no text.
        binding.subtitleText.text = reading.card_desc.joinToString("\n")
    }

    /**
     * Both checks use equals, so an edited reading counts as one item removed and another inserted
     * rather than as a change in place.
     */
    private object ReadingDiff : DiffUtil.ItemCallback<TarotCardDataModel>() {
        override fun areItemsTheSame(oldItem: TarotCardDataModel, newItem: TarotCardDataModel) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: TarotCardDataModel, newItem: TarotCardDataModel) =
            oldItem == newItem
    }
}
