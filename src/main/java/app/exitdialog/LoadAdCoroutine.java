package app.exitdialog;

import databinding.HoroscopeItemBinding;

import com.priredex.tarotreading.horoscope.ads.CustomAdView;

import scope.LaunchScope;

import core.EmptyResult;

import continuation.Resumable;

import coroutines.DebugInfo;
import coroutines.SuspendBlock;

import functions.TwoArgFunction;

import checks.Preconditions2;

import results.ResultChecks;

/**
 * Loads the banner ad once, launched from onActivityCreated. It never suspends, so one
 * invokeSuspend call finishes the work.
 */
@DebugInfo(c = "com.priredex.tarotreading.horoscope.dialog.exit.ExitDialog$loadAd$1", f = "ExitDialog.kt", l = {}, m = "invokeSuspend")
public final class LoadAdCoroutine extends SuspendBlock implements TwoArgFunction {

    public final ExitDialog dialog;

    public LoadAdCoroutine(ExitDialog exitDialog, Resumable<? super LoadAdCoroutine> completion) {
        super(2, (Resumable) completion);
        this.dialog = exitDialog;
    }

    @Override
    public final Resumable<EmptyResult> create(Object obj, Resumable<?> completion) {
        // Each launch gets a fresh instance bound to the same dialog.
        return (Resumable<EmptyResult>) (Resumable) new LoadAdCoroutine(this.dialog, (Resumable<? super LoadAdCoroutine>) completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds a fresh block and runs it at once with the empty result.
        LoadAdCoroutine coroutine = (LoadAdCoroutine) (Resumable) create((LaunchScope) obj, (Resumable<? super LoadAdCoroutine>) (Resumable) obj2);
        EmptyResult result = EmptyResult.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resumed value before any view is touched.
        ResultChecks.throwIfFailure(obj);
        HoroscopeItemBinding binding = this.dialog.binding;
        // binding is set in onCreateDialog. A null value here throws instead of loading.
        if (binding != null) {
            ((CustomAdView) binding.adView).loadAd();
            return EmptyResult.INSTANCE;
        }
        Preconditions2.throwUninitializedPropertyAccessException("_binding");
        // Ends this path; if reached, throwing null raises a NullPointerException.
        throw null;
    }
}
