package com.priredex.tarotreading.horoscope.ui.horoscope.result.fragment;

import androidx.navigation.fragment.NavHostFragment;

import com.priredex.tarotreading.horoscope.callback.DialogOneActionCallback;

/**
 * Callback for a one-button dialog. It holds the fragment so the click can act on it, and keeps a
 * strong reference for as long as the dialog holds this callback.
 */
public final class HoroscopeFragment$a implements DialogOneActionCallback {
    public final HoroscopeFragment fragment;

    public HoroscopeFragment$a(HoroscopeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDialogButtonClick() {
        NavHostFragment.findNavController(this.fragment).navigateUp();
    }
}
