/*
 * Click handler for a one-button dialog that notifies an optional callback and then closes the
 * dialog.
 */
package app.util;

import android.content.DialogInterface;

import com.priredex.tarotreading.horoscope.callback.DialogOneActionCallback;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final DialogOneActionCallback callback;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        DialogOneActionCallback dialogOneActionCallback = this.callback;
        // A null callback is allowed; which is ignored, and the dialog is dismissed after the
        // callback returns for any button.
        if (dialogOneActionCallback != null) {
            dialogOneActionCallback.onDialogButtonClick();
        }
        dialog.dismiss();
    }

    public DialogButtonListener(DialogOneActionCallback dialogOneActionCallback) {
        this.callback = dialogOneActionCallback;
    }
}
