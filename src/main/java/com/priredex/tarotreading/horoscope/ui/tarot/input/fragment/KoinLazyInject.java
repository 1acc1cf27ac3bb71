/*
 * Resolves a CardAdapter from the root scope of the Koin instance reached through the given
 * component callbacks, wrapped as a zero-argument function for a lazy delegate; each invoke asks
 * Koin again.
 */
package com.priredex.tarotreading.horoscope.ui.tarot.input.fragment;

import android.content.ComponentCallbacks;

import adapters.CardAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class KoinLazyInject extends Lambda implements Function0 {
    public final Function0 parametersProvider;
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        Function0 scopeParams = this.parametersProvider;
        // No qualifier is used for the lookup, and the stored parameters provider is passed to
        // Koin to supply the definition parameters.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(CardAdapter.class), null, scopeParams);
    }

    public KoinLazyInject(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parametersProvider) {
        super(0);
        this.callbacks = callbacks;
        this.parametersProvider = parametersProvider;
    }
}
