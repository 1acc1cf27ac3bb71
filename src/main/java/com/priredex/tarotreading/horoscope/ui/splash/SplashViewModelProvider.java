package com.priredex.tarotreading.horoscope.ui.splash;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import startup.SplashViewModel;

/**
 * Resolves SplashViewModel for the activity. Of the constructor's function arguments, only owner
 * is kept and passed on; the qualifier, state and parameters passed on are always null.
 */
public final class SplashViewModelProvider extends Lambda<SplashViewModel> implements Function0<SplashViewModel> {
    public final ComponentActivity activity;
    public final Function0 owner;

    public SplashViewModelProvider(ComponentActivity componentActivity, Qualifier qualifier, Function0 state, Function0 owner, Function0 parameters) {
        super(0);
        this.activity = componentActivity;
        this.owner = owner;
    }

    @Override
    public final SplashViewModel invoke() {
        return (SplashViewModel) ActivityExtKt.getViewModel(this.activity, null, null, this.owner, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null);
    }
}
