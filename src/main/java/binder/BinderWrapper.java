package binder;

import android.os.IBinder;
import android.os.IInterface;

/**
 * A wrapper implementation of {@link IInterface} for raw binder objects.
 */
public class BinderWrapper implements IInterface {
    /**
     * The wrapped binder is returned as given by asBinder, including null if null was passed in.
     */
    public final IBinder binder;

    public BinderWrapper(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
