package base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the app's view models. [launch] runs a suspend block in viewModelScope, so the work
 * ends with the view model; [loading] is true while any launched block is still running.
 */
abstract class BaseViewModel : ViewModel() {
    @JvmField
    val loading = MutableLiveData(false)
    private var running = 0

    fun launch(block: suspend () -> Unit): Job = viewModelScope.launch {
        running++
        loading.value = true
        try {
            block()
        } finally {
            running--
            loading.value = running > 0
        }
    }
}
