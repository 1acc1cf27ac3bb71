/*
 * Builds one diff configuration that every bullets adapter shares. Two strings count as the same
 * row, and as unchanged, only when they are equal.
 */
package app.adapters;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;
import java.util.concurrent.Executors;

public final class BulletsDiffConfig {
    public static final AsyncDifferConfig<String> differConfig;

    static {
        final DiffUtil.ItemCallback callback = new DiffUtil.ItemCallback() {
            @Override
            public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
                final String s = (String)oldItem;
                // Objects.equals treats two null entries as equal instead of throwing.
                return Objects.equals((String)newItem, s);
            }

            @Override
            public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
                final String s = (String)oldItem;
                return Objects.equals((String)newItem, s);
            }
        };

        final AsyncDifferConfig.Builder builder = new AsyncDifferConfig.Builder<>(callback);
        // Four background threads are created once, when this class loads, and every adapter using
        // this config shares them for diffing.
        builder.setBackgroundThreadExecutor(Executors.newFixedThreadPool(4));
        differConfig = builder.build();
    }
}
