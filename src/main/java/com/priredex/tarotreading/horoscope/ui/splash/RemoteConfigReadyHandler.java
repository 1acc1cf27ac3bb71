/*
 * A singleton one-argument callback that unboxes the ready flag, discards it and returns Unit. A
 * null flag throws NullPointerException on unboxing.
 */
package com.priredex.tarotreading.horoscope.ui.splash;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class RemoteConfigReadyHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final RemoteConfigReadyHandler INSTANCE = new RemoteConfigReadyHandler();

    public RemoteConfigReadyHandler() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean ready) {
        ready.booleanValue();
        return Unit.INSTANCE;
    }
}
