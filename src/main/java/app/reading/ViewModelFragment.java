/*
 * Adds a Koin view model, created lazily, to the reading fragment base. The model is scoped either
 * to this fragment or to the host activity, where several fragments can share one instance.
 * Nothing is created until getViewModel is first called.
 */
package app.reading;

import androidx.lifecycle.ViewModel;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.androidx.viewmodel.ext.android.SharedViewModelExtKt;
import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;

public abstract class ViewModelFragment<T extends ViewModel> extends ReadingFragment {
    public final Lazy viewModelLazy;
    
    public final T getViewModel() {
        return (T)this.viewModelLazy.getValue();
    }
    
    /**
     * getViewModel() under the name Kotlin subclasses call (their own viewModel property may hold
     * something else, such as the navigation arguments).
     */
    public final T viewModel() {
        return getViewModel();
    }

    /**
     * The single-argument form gives a fragment-scoped view model.
     */
    public ViewModelFragment(final KClass<T> clazz) {
        this(clazz, false);
    }

    public ViewModelFragment(final KClass<T> clazz, final boolean shared) {
        super();
        Lazy lazy;
        if (shared) {
            // The owner lambda runs only when the model is first requested, so requireActivity is
            // not called during construction, when no activity is attached yet.
            final Function0<ViewModelOwner> owner = () -> ViewModelOwner.Companion.from(requireActivity(), requireActivity());
            lazy = SharedViewModelExtKt.sharedViewModel(this, null, null, owner, clazz, null);
        }
        else {
            final Function0<ViewModelOwner> owner = () -> ViewModelOwner.Companion.from(this, this);
            lazy = FragmentExtKt.viewModel(this, null, null, owner, clazz, null);
        }
        this.viewModelLazy = lazy;
    }
    
    public ViewModelFragment(final KClass clazz, final boolean shared, final int mask, final DefaultConstructorMarker marker) {
        // Bridge for Kotlin default arguments: mask bit 2 means shared was omitted, so it falls
        // back to false. For example, mask 2 gives a fragment-scoped model.
        this(clazz, (mask & 0x2) != 0x0 ? false : shared);
    }
}
