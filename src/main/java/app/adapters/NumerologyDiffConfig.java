/*
 * Shared diff configuration for numerology result lists. Rows are matched by name, and a matched
 * row is redrawn only when the whole model compares unequal.
 */
package app.adapters;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;

import com.priredex.tarotreading.horoscope.model.NumerologyResultModel;

import java.util.Objects;
import java.util.concurrent.Executors;

public final class NumerologyDiffConfig {
    public static final AsyncDifferConfig<NumerologyResultModel> differConfig;

    static {
        final DiffUtil.ItemCallback callback = new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
                final NumerologyResultModel model = (NumerologyResultModel)oldItem;
                // Name is the row identity, so two results with equal names are treated as the
                // same item whatever their numbers are.
                return Objects.equals(((NumerologyResultModel)newItem).getName(), model.getName());
            }

            @Override
            public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
                final NumerologyResultModel model = (NumerologyResultModel)oldItem;
                // Change detection relies on the model's own equals; a matched row whose model is
                // unequal gets rebound.
                return Objects.equals((NumerologyResultModel)newItem, model);
            }
        };

        final AsyncDifferConfig.Builder builder = new AsyncDifferConfig.Builder<>(callback);
        // A separate pool of four background threads, created once at class load and shared by
        // every numerology adapter.
        builder.setBackgroundThreadExecutor(Executors.newFixedThreadPool(4));
        differConfig = builder.build();
    }
}
