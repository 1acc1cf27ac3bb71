package com.priredex.tarotreading.horoscope.ui.options;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * The home screen's observer of the banner state: it holds no view, so it logs whether a banner
 * is showing.
 */
public final class LiveDataObserver implements Observer<Boolean> {

    public static void observe(LifecycleOwner owner, LiveData<Boolean> bannerVisible) {
        bannerVisible.observe(owner, new LiveDataObserver());
    }

    @Override
    public void onChanged(Boolean visible) {
        Log.d("OptionsFragment", "banner visible: " + visible);
    }
}
