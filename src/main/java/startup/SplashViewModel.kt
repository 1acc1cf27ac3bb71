package startup

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The splash screen's view model. [remoteConfigReady] turns true once remote config has made its
 * last fetched values the active ones (false when that failed or there is no client).
 */
class SplashViewModel : BaseViewModel() {
    @JvmField
    val remoteConfigReady = MutableLiveData<Boolean>()

    init {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        if (remoteConfig == null) {
            remoteConfigReady.value = false
        } else {
            remoteConfig.activate().addOnCompleteListener { remoteConfigReady.postValue(it.isSuccessful) }
        }
    }
}
