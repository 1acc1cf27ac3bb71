/*
 * Passes a cancel of the exit dialog to its attached ExitCallback as onExitCancelled. Nothing is
 * reported when no callback is attached.
 */
package app.exitdialog;

import android.content.DialogInterface;

import com.priredex.tarotreading.horoscope.callback.ExitCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ExitCancelListener implements DialogInterface.OnCancelListener {
    public final ExitDialog dialog;

    public ExitCancelListener(ExitDialog exitDialog) {
        this.dialog = exitDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ExitDialog exitDialog = this.dialog;
        int i = ExitDialog.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(exitDialog, "this$0");
        // The callback is null when the host does not implement ExitCallback, and after onDetach
        // clears it.
        ExitCallback exitCallback = exitDialog.callback;
        if (exitCallback != null) {
            exitCallback.onExitCancelled();
        }
    }
}
