package di;

import android.app.Application;

import app.di.AppModules;
import app.di.DatabaseModule;
import app.di.ScreenModules;
import app.di.UtilityModule;

import java.util.Arrays;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;

/**
 * Configures the application's Koin graph: the Android logger and context, then every module
 * declared in app/di.
 */
public final class DependencySetup {
    public final Application application;

    public DependencySetup(Application application) {
        this.application = application;
    }

    /**
     * Called by App while the graph is registered but not yet started; the modules' singles are
     * created when App starts it. Only Koin's errors reach the log.
     */
    public void configure(KoinApplication graph) {
        KoinExtKt.androidLogger(graph, Level.ERROR);
        KoinExtKt.androidContext(graph, application);
        graph.modules(Arrays.asList(
                AppModules.preferencesModule,
                AppModules.zodiacSignsDataProviderModule,
                AppModules.favoriteRepositoryModule,
                AppModules.horoscopeDataProviderModule,
                AppModules.numerologyRepositoryModule,
                AppModules.numerologyDataProviderModule,
                AppModules.tarotCardRepositoryModule,
                AppModules.tarotDataProviderModule,
                AppModules.firebaseDataProviderModule,
                DatabaseModule.databaseModule,
                UtilityModule.networkUtilityModule,
                UtilityModule.launchPrefsModule,
                UtilityModule.inAppReviewHelperModule,
                ScreenModules.horoscopeViewModelModule,
                ScreenModules.screenModule));
    }
}
