@file:JvmName("ScreenModules")

package app.di

import adapters.CardAdapter
import com.priredex.tarotreading.horoscope.ads.AppOpenManager
import com.priredex.tarotreading.horoscope.callback.TarotAlviBexCallback
import app.horoscope.signs.ZodiacSignsViewModel
import com.priredex.tarotreading.horoscope.callback.ZodiacSignSelectionCallback
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import startup.SplashViewModel
import ui.zodiac.ZodiacSignAdapter
import viewmodel.NumerologyViewModel
import viewmodel.TarotCardPickerViewModel
import viewmodel.TarotResultViewModel

/** Registers HoroscopeViewModel through [HoroscopeViewModelFactory]. */
@JvmField
val horoscopeViewModelModule: Module = module(false, false, HoroscopeViewModelDef.INSTANCE as Module.() -> Unit)

/**
 * The other view models the screens resolve, and the list adapters they resolve with themselves
 * as the definition parameter (the row click callback), and the app-open ad manager, made when the
 * graph starts so that it follows the app coming to the foreground.
 */
@JvmField
val screenModule: Module = module {
    viewModel { SplashViewModel() }
    viewModel { ZodiacSignsViewModel(get()) }
    viewModel { TarotCardPickerViewModel(get()) }
    viewModel { TarotResultViewModel(get()) }
    viewModel { NumerologyViewModel(get()) }
    factory { (callback: ZodiacSignSelectionCallback) -> ZodiacSignAdapter(callback) }
    factory { (callback: TarotAlviBexCallback) -> CardAdapter(callback) }
    single(createdAtStart = true) { AppOpenManager(androidApplication()) }
}
