/*
 * Coroutine body that loads the banner ad held in the exit dialog's binding. It has no suspension
 * points, so one invokeSuspend call does all the work and returns Unit. ExitDialog launches it
 * from onActivityCreated.
 */
package app.exitdialog;

import databinding.HoroscopeItemBinding;

import com.priredex.tarotreading.horoscope.ads.CustomAdView;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

@DebugMetadata(c = "com.priredex.tarotreading.horoscope.dialog.exit.ExitDialog$loadAd$1", f = "ExitDialog.kt", l = {}, m = "invokeSuspend")
public final class LoadAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ExitDialog dialog;

    public LoadAdCoroutine(ExitDialog exitDialog, Continuation<? super LoadAdCoroutine> completion) {
        // Arity 2 matches the two arguments of invoke: the coroutine scope and the continuation.
        super(2, (Continuation) completion);
        this.dialog = exitDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each launch gets a fresh instance bound to the same dialog and to the given completion.
        return (Continuation<Unit>) (Continuation) new LoadAdCoroutine(this.dialog, (Continuation<? super LoadAdCoroutine>) completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds a new instance and runs its body straight away, which works because the body
        // never suspends.
        LoadAdCoroutine coroutine = (LoadAdCoroutine) (Continuation) create((CoroutineScope) obj, (Continuation<? super LoadAdCoroutine>) (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value the coroutine resumed with is a failure rather than Unit.
        ResultKt.throwOnFailure(obj);
        HoroscopeItemBinding binding = this.dialog.binding;
        if (binding != null) {
            ((CustomAdView) binding.adView).loadAd();
            return Unit.INSTANCE;
        }
        // Reached when the dialog's binding was never built; this throws the
        // uninitialized-property error.
        Intrinsics.throwUninitializedPropertyAccessException("_binding");
        throw null;
    }
}
