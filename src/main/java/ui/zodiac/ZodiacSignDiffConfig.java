/*
 * Builds once, in a static initializer, the AsyncDifferConfig that ZodiacSignAdapter passes to
 * ListAdapter, so every adapter shares its diff rules and one four-thread background pool.
 */
package ui.zodiac;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;

import com.priredex.tarotreading.horoscope.model.ZodiacSignsModel;

import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public final class ZodiacSignDiffConfig {

  public static final AsyncDifferConfig<ZodiacSignsModel> config;

  static {
    DiffUtil.ItemCallback<ZodiacSignsModel> diffCallback = new DiffUtil.ItemCallback<ZodiacSignsModel>() {
      @Override
      public boolean areContentsTheSame(ZodiacSignsModel oldItem, ZodiacSignsModel newItem) {
        // Contents match when the models are equal by equals, or both null, which decides whether
        // a row for the same sign is rebound.
        return Intrinsics.areEqual(newItem, oldItem);
      }

      @Override
      public boolean areItemsTheSame(ZodiacSignsModel oldItem, ZodiacSignsModel newItem) {
        return newItem.getSignId() == oldItem.getSignId();
      }
    };

    AsyncDifferConfig.Builder<ZodiacSignsModel> builder = new AsyncDifferConfig.Builder<>(diffCallback);
    builder.setBackgroundThreadExecutor(Executors.newFixedThreadPool(4));
    config = builder.build();
  }
}
