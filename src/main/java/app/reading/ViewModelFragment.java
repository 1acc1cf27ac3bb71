package app.reading;

import androidx.lifecycle.ViewModel;

import ge.d_2;
import ge.e_2;
import ge.g_2;
import ge.h_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;

/**
 * Resolves its ViewModel lazily by class; shared chooses which of two providers is used.
 */
public abstract class ViewModelFragment<T extends ViewModel> extends ReadingFragment {
    public final Lazy viewModelLazy;
    
    public final T getViewModel() {
        return (T)this.viewModelLazy.getValue();
    }
    
    public ViewModelFragment(final KClass<T> clazz, final boolean shared) {
        super();
        Lazy lazy;
        if (shared) {
            final g_2 owner = new g_2(this);
            // NONE means no locking, so the first read must come from a single thread.
            lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new h_2(this, null, null, owner, clazz, null));
        }
        else {
            final d_2 owner = new d_2(this);
            lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new e_2(this, null, null, owner, clazz, null));
        }
        this.viewModelLazy = lazy;
    }
    
    /**
     * Default-argument constructor: when bit 0x2 of mask is set, shared becomes false. For
     * example, mask 2 gives false and mask 0 keeps the given value.
     */
    public ViewModelFragment(final KClass clazz, final boolean shared, final int mask, final DefaultConstructorMarker marker) {
        this(clazz, (mask & 0x2) != 0x0 ? false : shared);
    }
}
