package com.priredex.tarotreading.horoscope.ui.tarot.input.fragment;

import android.content.ComponentCallbacks;

import dd.d_2;

import adapters.CardAdapter;

import uc.a_2;

import vc.k_2;

/**
 * Resolves a CardAdapter from the Koin container reached through the given callbacks.
 */
public final class KoinLazyInject extends k_2 implements a_2 {
    public final a_2 parametersProvider;
    public final ComponentCallbacks callbacks;

    @Override
    public final Object b() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        a_2 scopeParams = this.parametersProvider;
        // Each call does a fresh lookup with a null qualifier, passing parametersProvider through
        // unchanged.
        return d_2.k(componentCallbacks).getScopeRegistry().getRootScope().get(vc.s_2.a(CardAdapter.class), null, scopeParams);
    }

    public KoinLazyInject(ComponentCallbacks callbacks, se.a_2 qualifier, a_2 parametersProvider) {
        super(0);
        this.callbacks = callbacks;
        this.parametersProvider = parametersProvider;
    }
}
