package observer;

import androidx.lifecycle.Observer;

import com.priredex.tarotreading.horoscope.ui.tarot.typeselection.fragment.TarotTypeSelectionFragment;

/**
 * Follows the connection state on the tarot type selection screen and loads its banner whenever
 * the connection is (back) up.
 */
public final class TypeSelectionObserver implements Observer<Boolean> {
    public final TarotTypeSelectionFragment fragment;

    public TypeSelectionObserver(TarotTypeSelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean connected) {
        if (Boolean.TRUE.equals(connected)) {
            fragment.getBinding().adView.loadAd();
        }
    }
}
