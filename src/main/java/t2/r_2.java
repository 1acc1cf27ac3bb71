package t2;

import androidx.lifecycle.Observer;

import loading.LoadingObservers;

/**
 * The tarot card picker's loading observer (see LoadingObservers), under its R8 name.
 */
public final class r_2 {
    public static final Observer<Boolean> v = new LoadingObservers("TarotAlviBexFragment");

    private r_2() {
    }
}
