package com.priredex.tarotreading.horoscope.ui.splash;

import android.content.ComponentCallbacks;

import container.HoroscopeItemBinding;

import extensions.Extensions;

import functions.Function0;

import app.util.LaunchPrefs;

import qualifier.QualifierKey;

import runtime.Lambda;
import runtime.Reflection;

/**
 * Resolves LaunchPrefs from the Koin root scope of the given component. The qualifier and function
 * arguments are not kept, so lookup always uses none.
 */
public final class ConsentServiceProvider extends Lambda implements Function0<LaunchPrefs> {
    public final ComponentCallbacks callbacks;

    public ConsentServiceProvider(ComponentCallbacks componentCallbacks, QualifierKey qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final LaunchPrefs invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        return (LaunchPrefs) ((HoroscopeItemBinding) Extensions.koinOf(componentCallbacks).koin).rootScope().get(Reflection.kotlinClass(LaunchPrefs.class), null, null);
    }
}
