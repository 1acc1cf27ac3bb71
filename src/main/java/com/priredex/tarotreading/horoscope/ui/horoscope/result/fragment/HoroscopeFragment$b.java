package com.priredex.tarotreading.horoscope.ui.horoscope.result.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the arguments Bundle to navArgs. A fragment without arguments fails at once with an
 * IllegalStateException that names the fragment.
 */
public final class HoroscopeFragment$b extends Lambda implements Function0 {
        public final Fragment fragment;

        public HoroscopeFragment$b(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            Bundle arguments = this.fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
            } else {
                return arguments;
            }
        }
    }
