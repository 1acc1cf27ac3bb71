/*
 * Holds the NumerologyActivity it was built with and, on any click of the view it is set on, calls
 * finish on that activity; the clicked view is ignored.
 */
package numerologyresult;

import android.view.View;

import com.priredex.tarotreading.horoscope.ui.numerology.result.activity.NumerologyActivity;

/**
 * The toolbar's navigation (back) button: closes the numerology screen.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final NumerologyActivity activity;

    public NavigationClickListener(NumerologyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
