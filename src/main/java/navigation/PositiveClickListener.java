package navigation;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

/**
 * The date picker's confirm listener: hands the chosen selection to the callback. kind tells the
 * call sites apart (their lambdas share this class); kind 0 is the sun sign picker.
 */
public final class PositiveClickListener implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 callback;
    public final int kind;

    public PositiveClickListener(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onPositiveButtonClick(Object selection) {
        callback.invoke(selection);
    }
}
