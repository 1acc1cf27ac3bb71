package com.priredex.tarotreading.horoscope.ui.splash;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import startup.SplashViewModel;

/**
 * Resolves SplashViewModel for the activity. Of the constructor's function arguments, only the
 * fourth is kept and passed on as parameters, and the qualifier is always null.
 */
public final class SplashViewModelProvider extends Lambda<SplashViewModel> implements Function0<SplashViewModel> {
    public final ComponentActivity activity;
    public final Function0 parameters;

    public SplashViewModelProvider(ComponentActivity componentActivity, Qualifier qualifier, Function0 function0, Function0 function02, Function0 function03) {
        super(0);
        this.activity = componentActivity;
        this.parameters = function02;
    }

    @Override
    public final SplashViewModel invoke() {
        return (SplashViewModel) ActivityExtKt.getViewModel(this.activity, null, null, this.parameters, Reflection.getOrCreateKotlinClass(SplashViewModel.class), null);
    }
}
