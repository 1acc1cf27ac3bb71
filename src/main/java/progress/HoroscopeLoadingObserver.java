package progress;

import androidx.lifecycle.Observer;

import loading.LoadingObservers;

/**
 * The horoscope screen's loading observer (see LoadingObservers).
 */
public final class HoroscopeLoadingObserver {
    public static final Observer<Boolean> INSTANCE = new LoadingObservers("HoroscopeFragment");

    private HoroscopeLoadingObserver() {
    }
}
