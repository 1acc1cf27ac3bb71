/*
 * Two-argument callback run when the rewarded-ad flow ends. It runs the proceed action if either
 * flag is true, then cancels the fragment's current ad dialog.
 */
package app.reading;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AdCompletedCallback
        extends Lambda
        implements Function2 {
    public final Function0<Unit> proceed;
    public final ReadingFragment fragment;

    @Override
    public Object invoke(Object object, Object object2) {
        boolean completed = (Boolean) object;
        // Either flag unlocks the reading, so (false, true) still proceeds. Both arguments are
        // unboxed, so a null argument throws.
        if ((Boolean) object2 || completed) {
            this.proceed.invoke();
        }

        // The dialog is read at call time, so whichever dialog the fragment holds by then, such as
        // the loading dialog, is the one closed.
        Dialog dialog2 = this.fragment.adDialog;
        if (dialog2 != null) {
            dialog2.cancel();
        }

        return Unit.INSTANCE;
    }

    public AdCompletedCallback(Function0<Unit> function0, ReadingFragment fragment) {
        super(2);
        this.proceed = function0;
        this.fragment = fragment;
    }
}
