package app.banner;

import com.priredex.tarotreading.horoscope.ads.CustomAdView;
import com.priredex.tarotreading.horoscope.ui.options.OptionsFragment;

import kotlinx.coroutines.CoroutineScope;

import kc.m_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import uc.p_2;

@DebugMetadata(c = "com.priredex.tarotreading.horoscope.ui.options.OptionsFragment$loadAd$1", f = "OptionsFragment.kt", l = {}, m = "invokeSuspend")
/* compiled from: OptionsFragment.kt */
public final class LoadAdContinuation extends SuspendLambda implements p_2<Object, Object, Object> {
    public final OptionsFragment this$0;

    @Override
    public final Object n(Object a0Var, Object dVar) {
        return ((LoadAdContinuation) (Continuation) create((CoroutineScope) a0Var, (Continuation) dVar)).invokeSuspend(m_2.a);
    }

    public LoadAdContinuation(OptionsFragment optionsFragment, Continuation<? super LoadAdContinuation> dVar) {
        super(2, (Continuation) dVar);
        this.this$0 = optionsFragment;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> dVar) {
        // Each start builds a new instance, so no state is shared between launches.
        return (Continuation<kotlin.Unit>) (Continuation) new LoadAdContinuation(this.this$0, (Continuation) dVar);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a6.b_2.C(obj);
        ((CustomAdView) this.this$0.getBinding().adView).loadAd();
        return m_2.a;
    }
}
