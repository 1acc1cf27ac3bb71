/*
 * Listener for a two-button dialog, with a separate callback per button.
 */
package com.priredex.tarotreading.horoscope.callback;

public interface DialogTwoActionsCallback {
    void onNegativeButtonClick();

    void onPositiveButtonClick();
}
