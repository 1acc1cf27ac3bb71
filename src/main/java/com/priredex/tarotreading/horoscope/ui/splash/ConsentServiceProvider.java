/*
 * Supplies a LaunchPrefs instance on demand by resolving it from the Koin root scope, reached
 * through the given component callbacks. The constructor drops its qualifier and parameters, and
 * the lookup passes null for both. SplashActivity wraps this in a synchronized lazy, so the lookup
 * runs once.
 */
package com.priredex.tarotreading.horoscope.ui.splash;

import android.content.ComponentCallbacks;


import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import app.util.LaunchPrefs;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ConsentServiceProvider extends Lambda<LaunchPrefs> implements Function0<LaunchPrefs> {
    public final ComponentCallbacks callbacks;

    public ConsentServiceProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final LaunchPrefs invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        return (LaunchPrefs) ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(LaunchPrefs.class), null, null);
    }
}
