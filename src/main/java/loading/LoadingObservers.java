package loading;

import android.util.Log;

import androidx.lifecycle.Observer;

/**
 * Observer of the loading flag a screen's base fragment publishes. It holds no view, so it logs
 * each state under the tag of its screen.
 */
public final class LoadingObservers implements Observer<Boolean> {
    /** The tarot result screen's observer. */
    public static final LoadingObservers loading = new LoadingObservers("TarotResultFragment");

    public final String screen;

    public LoadingObservers(String screen) {
        this.screen = screen;
    }

    @Override
    public void onChanged(Boolean value) {
        Log.d(screen, "loading: " + value);
    }
}
