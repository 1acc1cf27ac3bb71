package com.priredex.tarotreading.horoscope.ui.horoscope.input.fragment;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import ui.zodiac.ZodiacSignAdapter;

/**
 * Resolves ZodiacSignAdapter from the Koin root scope with the parameters the fragment supplies.
 * Through the synchronized lazy it runs at most once per fragment.
 */
public final class ZodiacSignsFragment$a extends Lambda implements Function0 {

        public final ComponentCallbacks callbacks;

        public final Function0 parameters;

        @Override
        public final Object invoke() {
            ComponentCallbacks componentCallbacks = this.callbacks;
            Function0 adapterParameters = this.parameters;
            // No qualifier is passed, so the unqualified adapter definition is used.
            return ComponentCallbackExtKt.getKoin(componentCallbacks).getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(ZodiacSignAdapter.class), null, adapterParameters);
        }

        public ZodiacSignsFragment$a(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.callbacks = callbacks;
            this.parameters = parameters;
        }
    }
