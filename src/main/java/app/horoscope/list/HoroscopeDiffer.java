/*
 * Holds the shared item-diffing setup that the horoscope list adapter passes to ListAdapter, so
 * each submitted list is compared off the main thread and only changed rows are rebound.
 */
package app.horoscope.list;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;

import com.priredex.tarotreading.horoscope.model.HoroscopeListDataModel;

import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class HoroscopeDiffer {
    public static final AsyncDifferConfig<HoroscopeListDataModel> diffCallback;

    static {
        AsyncDifferConfig.Builder builder = new AsyncDifferConfig.Builder<>(new DiffUtil.ItemCallback() {
            // Items are the same when they stand for the same date title
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                HoroscopeListDataModel horoscopeListDataModel = (HoroscopeListDataModel) oldItem;
                HoroscopeListDataModel horoscopeListDataModel2 = (HoroscopeListDataModel) newItem;
                return Intrinsics.areEqual(horoscopeListDataModel2.getDateTitle(), horoscopeListDataModel.getDateTitle());
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                HoroscopeListDataModel horoscopeListDataModel = (HoroscopeListDataModel) oldItem;
                HoroscopeListDataModel horoscopeListDataModel2 = (HoroscopeListDataModel) newItem;
                // Content is compared with the model's equals through Kotlin's null-safe helper; a
                // row whose title still matches but whose equals fails is rebound in place rather
                // than removed and re-added.
                return Intrinsics.areEqual(horoscopeListDataModel2, horoscopeListDataModel);
            }
        });
        // The pool of four threads is created once, when the class loads, and is shared by every
        // adapter built on this config.
        builder.setBackgroundThreadExecutor(Executors.newFixedThreadPool(4));
        diffCallback = builder.build();
    }
}
