package com.priredex.tarotreading.horoscope.ui.dashboard.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.exitdialog.ExitDialog
import app.util.InAppReviewHelper
import base.BaseActivity
import com.priredex.tarotreading.horoscope.R
import com.priredex.tarotreading.horoscope.callback.ExitCallback
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf

/**
 * The app's main screen: hosts the navigation graph (home options first). Back on the home
 * screen asks through ExitDialog whether to leave; on a fresh start it asks for a review.
 */
class DashboardActivity : BaseActivity(), ExitCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
        if (savedInstanceState == null) {
            get<InAppReviewHelper> { parametersOf(this) }.startReviewFlow()
        }
    }

    override fun onBackPressed() {
        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        if (navController.currentDestination?.id == navController.graph.startDestination) {
            if (supportFragmentManager.findFragmentByTag(EXIT_DIALOG_TAG) == null) {
                ExitDialog().show(supportFragmentManager, EXIT_DIALOG_TAG)
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onExitConfirmed() {
        finish()
    }

    override fun onExitCancelled() {
        // The dialog closes itself and the user stays on the home screen.
    }

    companion object {
        const val EXIT_DIALOG_TAG = "ExitDialog"
    }
}
