package loading;

import androidx.lifecycle.Observer;

/**
 * The zodiac list screen's loading observer (see LoadingObservers).
 */
public final class SignsLoadingObserver {
    public static final Observer<Boolean> INSTANCE = new LoadingObservers("ZodiacSignsFragment");

    private SignsLoadingObserver() {
    }
}
