package base;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs. The subclass sizes its window from these flags: full screen, or 90%
 * of the screen width with a wrapped height, or 90% by 80% of the screen.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public final boolean fullScreen;
    public final boolean wrapHeight;

    public BaseDialogFragment(boolean fullScreen, boolean wrapHeight) {
        this.fullScreen = fullScreen;
        this.wrapHeight = wrapHeight;
    }
}
