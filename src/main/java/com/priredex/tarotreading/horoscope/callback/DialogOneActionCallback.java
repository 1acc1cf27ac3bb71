/*
 * Listener for a dialog with one button, called on its click.
 */
package com.priredex.tarotreading.horoscope.callback;

public interface DialogOneActionCallback {
    void onDialogButtonClick();
}
