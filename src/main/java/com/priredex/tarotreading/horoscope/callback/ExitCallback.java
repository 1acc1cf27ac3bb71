/*
 * Listener for an exit prompt: one method to cancel, one to confirm.
 */
package com.priredex.tarotreading.horoscope.callback;

public interface ExitCallback {
    void onExitCancelled();

    void onExitConfirmed();
}
