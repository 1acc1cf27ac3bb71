/*
 * Shows a list of strings as one-line text rows. Diffing is handed to the shared bullets differ
 * config, and each row's text view is also the row's root.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import app.ui.binding.ListItemBulletsTextBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priredex.tarotreading.horoscope.R;

import java.util.Objects;

public final class BulletsAdapter extends ListAdapter {
    public BulletsAdapter() {
        super(BulletsDiffConfig.differConfig);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The layout root must
        // be an AppCompatTextView, since it is cast to one below.
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_bullets_text, viewGroup, false);
        Objects.requireNonNull(view, "rootView");
        final AppCompatTextView textView = (AppCompatTextView)view;
        // The single text view fills both binding slots, root and text, because the row consists
        // of that one view.
        final ListItemBulletsTextBinding inflate = new ListItemBulletsTextBinding(textView, textView);
        return new BulletViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final BulletViewHolder bulletViewHolder = (BulletViewHolder)viewHolder;
        // Items are cast to String, so a submitted list holding any other type fails here with a
        // ClassCastException.
        final Object item = getCurrentList().get(position);
        final String label = (String)item;
        bulletViewHolder.binding.text.setText(label);
    }
}
