package app.banner;

import com.priredex.tarotreading.horoscope.ads.CustomAdView;
import com.priredex.tarotreading.horoscope.ui.options.OptionsFragment;

import ed.a0_2;

import kc.m_2;

import oc.d_2;

import qc.g_2;
import qc.j_2;

import uc.p_2;

@g_2(c = "com.priredex.tarotreading.horoscope.ui.options.OptionsFragment$loadAd$1", f = "OptionsFragment.kt", l = {}, m = "invokeSuspend")
/* compiled from: OptionsFragment.kt */
public final class LoadAdContinuation extends j_2 implements p_2 {
    public final OptionsFragment this$0;

    @Override
    public final Object n(Object a0Var, Object dVar) {
        return ((LoadAdContinuation) q((a0_2) a0Var, (d_2) dVar)).s(m_2.a);
    }

    public LoadAdContinuation(OptionsFragment optionsFragment, d_2<? super LoadAdContinuation> dVar) {
        super(2, (d_2) dVar);
        this.this$0 = optionsFragment;
    }

    @Override
    public final d_2<m_2> q(Object obj, d_2<?> dVar) {
        // Each start builds a new instance, so no state is shared between launches.
        return (d_2<m_2>) (d_2) new LoadAdContinuation(this.this$0, (d_2) dVar);
    }

    @Override
    public final Object s(Object obj) {
        a6.b_2.C(obj);
        ((CustomAdView) this.this$0.getBinding().adView).loadAd();
        return m_2.a;
    }
}
