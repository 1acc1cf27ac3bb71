/*
 * Reports through connectionState whether any network is currently available. The starting value
 * comes from the active network at construction time. After that, a callback keeps a set of the
 * networks that are up. The object observes the whole process lifecycle, registering the callback
 * when the app comes to the foreground and unregistering it and clearing the set when the app goes
 * to the background.
 */
package com.priredex.tarotreading.horoscope.utility

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkRequest
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

class NetworkUtility(application: Application) : LifecycleObserver {
    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Starts as false when there is no active network info.
     */
    val connectionState = MutableLiveData(
        ((application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            .activeNetworkInfo?.isConnectedOrConnecting ?: false)
    )
    private val networkCallback: NetworkCallback
    // The networks up now; the system calls the callback on its own thread, so values are posted.
    private val networks = java.util.Collections.synchronizedSet(HashSet<Network>())

    init {
        networkCallback = object : NetworkCallback() {
            override fun onAvailable(network: Network) {
                networks.add(network)
                connectionState.postValue(true)
            }

            override fun onLost(network: Network) {
                networks.remove(network)
                // Stays true while another network remains. For example, with both wifi and
                // cellular up, losing wifi still posts true.
                connectionState.postValue(networks.isNotEmpty())
            }

            override fun onUnavailable() {
                connectionState.postValue(false)
            }
        }
        // Adding the observer brings it up to the process's current state, so if the app is
        // already started, registerNetworkCheck runs at once.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun registerNetworkCheck() {
        Log.d("NetworkUtility","registerNetworkCheck called $networkCallback")
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            networkCallback
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun unRegisterNetworkCallback() {
        // Unregistering a callback that is not registered throws, so the failure is caught and
        // only printed.
        try {
            Log.d("NetworkUtility","unRegisterNetworkCallback called $networkCallback")
            connectivityManager.unregisterNetworkCallback(networkCallback)
            // Clears the set so networks from an earlier session cannot keep the state true after
            // the next registration.
            networks.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
