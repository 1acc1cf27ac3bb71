/*
 * Finishes the held NumerologyActivity when the dialog's single button is clicked, so that button
 * press also ends the screen.
 */
package com.priredex.tarotreading.horoscope.ui.numerology.result.activity;

import com.priredex.tarotreading.horoscope.callback.DialogOneActionCallback;

public final class DialogCloseCallback implements DialogOneActionCallback {
    public final NumerologyActivity activity;

    public DialogCloseCallback(NumerologyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDialogButtonClick() {
        activity.finish();
    }
}
