/*
 * Base fragment for screens whose reading sits behind a rewarded ad. It lazily fetches a network
 * utility from the Koin root scope. Once the activity is created, it copies each connection-state
 * change into one LiveData that screens observe under four names. showAdPrompt replaces any open
 * ad dialog with a prompt: the positive button starts loading the ad, and the negative button
 * closes the prompt. Only one dialog is tracked at a time, through adDialog, which the click
 * listeners and the ad callback also cancel and reassign.
 */
package app.reading;

import android.app.Dialog;
import android.content.ComponentCallbacks;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.priredex.tarotreading.horoscope.utility.NetworkUtility;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import observers.LambdaObserver;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public class ReadingFragment extends Fragment {
    /**
     * Resolved on the first getValue, under a lock, so Koin is not queried until onActivityCreated
     * needs the utility.
     */
    public final Lazy networkUtilityLazy;
    
    
    /**
     * The single dialog currently shown for the ad flow. Each step cancels it before assigning a
     * replacement, so earlier dialogs don't stay open underneath.
     */
    public AlertDialog adDialog;
    /**
     * Starts false, then holds the latest connection state posted from onActivityCreated.
     */
    public final MutableLiveData<Boolean> adUnlocked;
    /**
     * adUnlocked under the names the screens observe it by.
     */
    public final MutableLiveData<Boolean> loadingLiveData, stateLiveData, loadingIndicator;
    
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }


    public static final class NetworkUtilityLazy extends Lambda implements Function0 {
        public final ComponentCallbacks callbacks;
        
        @Override
        public final Object invoke() {
            // Looks up NetworkUtility by its class in the root scope, with no qualifier and no
            // parameters.
            return ComponentCallbackExtKt.getKoin(this.callbacks).getScopeRegistry().getRootScope().
            get (Reflection.getOrCreateKotlinClass(NetworkUtility.class), null, null);
        }
        
        public NetworkUtilityLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 function0) {
            super(0);
            this.callbacks = callbacks;
        }
    }

    public ReadingFragment() {
        this.networkUtilityLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NetworkUtilityLazy(this, null, null));
        
        this.adUnlocked = new MutableLiveData<Boolean>(false);
        // All four names point to one LiveData instance, so a post under any name reaches
        // observers of every name.
        this.loadingLiveData = this.stateLiveData = this.loadingIndicator = this.adUnlocked;


    }

    /**
     * Returns true in every case. The fragment must be attached, because requireContext throws
     * otherwise.
     */
    public final boolean showAdPrompt(Function0<Unit> proceed) {
        final Dialog adDialog = this.adDialog;
        if (adDialog != null) {
            adDialog.cancel();
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(
                this.requireContext());
        builder.setTitle("Watch an ad to see the reading");
        final RewardedAdClickListener seeReadingListener = new RewardedAdClickListener(this, proceed);
        builder.setPositiveButton("See my reading!", seeReadingListener);
        final CancelClickListener cancelListener = CancelClickListener.INSTANCE;
        builder.setNegativeButton("No", cancelListener);
        // Stored before it is shown so the positive-button listener can cancel this prompt when it
        // puts up the loading dialog.
        this.adDialog = builder.create();
        this.adDialog.show();
        return true;
    }

    @Override
    public void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed, and
        // each new view gets its own observer.
        final LiveData connectionState = ((NetworkUtility)this.networkUtilityLazy.getValue()).getConnectionState();
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        // Mirrors each connection state change into adUnlocked
        final class ConnectionChangedLambda extends Lambda implements Function1 {
            @Override
            public Object invoke(Object object) {
                final Boolean connected = (Boolean) object;
                // postValue lets the update come from any thread; several changes posted before
                // the main thread runs may collapse into the last one.
                ReadingFragment.this.adUnlocked.postValue(connected);
                return Unit.INSTANCE;
            }

            public ConnectionChangedLambda() {
                super(1);
            }
        }
        final ConnectionChangedLambda function1 = new ConnectionChangedLambda();
        connectionState.observe(viewLifecycleOwner, new LambdaObserver(function1, 2));
    }
}
