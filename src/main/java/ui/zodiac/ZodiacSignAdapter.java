/*
 * RecyclerView adapter listing zodiac signs: onCreateViewHolder inflates the sun-sign row and
 * wraps its three child views in a HoroscopeItemBinding inside a ZodiacSignViewHolder, and
 * onBindViewHolder fills that binding from the model at the position and attaches a
 * SelectionClickListener that passes taps to the callback given at construction. List changes are
 * diffed through the shared ZodiacSignDiffConfig.
 */
package ui.zodiac;

import binding.HoroscopeItemBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priredex.tarotreading.horoscope.R;
import com.priredex.tarotreading.horoscope.callback.ZodiacSignSelectionCallback;
import com.priredex.tarotreading.horoscope.model.ZodiacSignsModel;

import kotlin.jvm.internal.Intrinsics;
import image.CardImageLoader;

public final class ZodiacSignAdapter extends ListAdapter<ZodiacSignsModel, RecyclerView.ViewHolder> {

  public final ZodiacSignSelectionCallback zodiacSignSelectionCallback;

  public ZodiacSignAdapter(ZodiacSignSelectionCallback zodiacSignSelectionCallback) {
    // The config supplies identity by sign id and a background executor, so submitted lists are
    // compared off the main thread.
    super(ZodiacSignDiffConfig.config);
    Intrinsics.checkNotNullParameter(zodiacSignSelectionCallback, "zodiacSignSelectionCallback");
    this.zodiacSignSelectionCallback = zodiacSignSelectionCallback;
  }

  @Override
  public int getItemCount() {
    // Counts the differ's current list, which changes only once a submitted list has been applied.
    return getCurrentList().size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ZodiacSignViewHolder viewHolder = (ZodiacSignViewHolder) holder;
    Intrinsics.checkNotNullParameter(viewHolder, "holder");
    Object item = getCurrentList().get(position);
    Intrinsics.checkNotNullExpressionValue(item, "currentList[position]");
    ZodiacSignsModel model = (ZodiacSignsModel) item;
    ZodiacSignSelectionCallback callback = zodiacSignSelectionCallback;
    Intrinsics.checkNotNullParameter(model, "zodiacSignsModel");
    Intrinsics.checkNotNullParameter(callback, "zodiacSignSelectionCallback");
    HoroscopeItemBinding binding = viewHolder.binding;
    // Each bind overwrites the holder's callback and gives the row root a new listener bound to
    // this model, so a recycled row never reports the previous item's model.
    viewHolder.callback = callback;
    binding.getRoot().setOnClickListener(new SelectionClickListener(callback, model, viewHolder));
    AppCompatImageView imageView = (AppCompatImageView) binding.imageViewSunSign;
    Context context = imageView.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "imageViewSunSign.context");
    imageView.setImageDrawable(CardImageLoader.getDrawable(context, model.getSignImage()));
    ((AppCompatTextView) binding.textViewSunSignName).setText(model.getSignName());
    ((AppCompatTextView) binding.textViewDateRange).setText(model.getDateRange());
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    Context context = parent.getContext();
    View itemView =
        LayoutInflater.from(context).inflate(R.layout.list_item_sun_sign, parent, false);
    // id is reassigned before each lookup so that, if a child is missing, the exception below
    // names that view's ID; a missing date-range text, for instance, reports text_view_date_range.
    int id = R.id.image_view_sun_sign;
    AppCompatImageView imageView =
        ViewBindings.findChildViewById(itemView, id);
    if (imageView != null) {
      // The inflated root is cast to ConstraintLayout and passed twice to the binding, as its root
      // and as a child slot.
      ConstraintLayout layout = (ConstraintLayout) itemView;
      id = R.id.text_view_date_range;
      AppCompatTextView textView =
          ViewBindings.findChildViewById(itemView, id);
      if (textView != null) {
        id = R.id.text_view_sun_sign_name;
        AppCompatTextView textView1 =
            ViewBindings.findChildViewById(itemView, id);
        if (textView1 != null) {
          HoroscopeItemBinding horoscopeItemBinding =
              new HoroscopeItemBinding(layout, imageView, layout, textView, textView1);

          return new ZodiacSignViewHolder(horoscopeItemBinding);
        }
      }
    }
    // Reached only when one of the three lookups returned null.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
  }
}
