package loading;

import androidx.lifecycle.Observer;

/**
 * The tarot card picker's loading observer (see LoadingObservers).
 */
public final class TarotLoadingObserver {
    public static final Observer<Boolean> INSTANCE = new LoadingObservers("TarotAlviBexFragment");

    private TarotLoadingObserver() {
    }
}
