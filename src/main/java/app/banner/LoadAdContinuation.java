/*
 * Coroutine body that asks the options fragment's bound CustomAdView to load an ad. It has no
 * suspension points, so invokeSuspend finishes in a single call and returns Unit.
 */
package app.banner;

import com.priredex.tarotreading.horoscope.ads.CustomAdView;
import com.priredex.tarotreading.horoscope.ui.options.OptionsFragment;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.priredex.tarotreading.horoscope.ui.options.OptionsFragment$loadAd$1", f = "OptionsFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadAdContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OptionsFragment this$0;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh instance through create and runs it with Unit. create keeps
        // only the fragment reference and ignores the scope argument.
        return ((LoadAdContinuation) (Continuation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public LoadAdContinuation(OptionsFragment optionsFragment, Continuation<? super LoadAdContinuation> completion) {
        super(2, (Continuation) completion);
        this.this$0 = optionsFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadAdContinuation(this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failed Result, so the ad load only runs after a successful
        // start.
        ResultKt.throwOnFailure(obj);
        ((CustomAdView) this.this$0.getBinding().adView).loadAd();
        return Unit.INSTANCE;
    }
}
