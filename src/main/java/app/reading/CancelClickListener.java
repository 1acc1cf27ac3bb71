/*
 * Shared negative-button handler for the ad prompt. It only cancels the dialog it was clicked in,
 * so the proceed action never runs.
 */
package app.reading;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int flags = ReadingFragment.DEFAULT_FLAGS;
        dialogInterface.cancel();
    }
}
