package base

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import org.koin.androidx.viewmodel.ext.android.getViewModel as koinViewModel
import kotlin.reflect.KClass

/**
 * Activity whose view model of class [viewModelClass] comes from Koin on first use. [loading]
 * mirrors the view model's loading state once the activity is created.
 */
abstract class BaseViewModelActivity<VM : BaseViewModel>(private val viewModelClass: KClass<VM>) : BaseActivity() {
    @JvmField
    val loading = MediatorLiveData<Boolean>()
    private val lazyViewModel: VM by lazy(LazyThreadSafetyMode.NONE) { koinViewModel(clazz = viewModelClass) }

    fun getViewModel(): VM = lazyViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val source = getViewModel().loading
        loading.addSource(source) { loading.value = it }
    }
}
