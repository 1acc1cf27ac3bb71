/*
 * Forwards lifecycle events to a NetworkUtility. On ON_START it calls registerNetworkCheck, and on
 * ON_STOP it calls unRegisterNetworkCallback. The pass for ON_ANY is ignored, and so is every
 * other event.
 */
package com.priredex.tarotreading.horoscope.utility;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.MethodCallsLogger;

public class NetworkUtility_LifecycleAdapter implements GeneratedAdapter {
  public final NetworkUtility mReceiver;

  public NetworkUtility_LifecycleAdapter(NetworkUtility mReceiver) {
    this.mReceiver = mReceiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // No method of the receiver handles ON_ANY, so the catch-all pass has nothing to run.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // When a logger is present, approveCall returns false for a method already run during this
      // dispatch, so each method runs at most once per event.
      if (!hasLogger || logger.approveCall("registerNetworkCheck", 1)) {
        mReceiver.registerNetworkCheck();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("unRegisterNetworkCallback", 1)) {
        mReceiver.unRegisterNetworkCallback();
      }
      return;
    }
  }
}
