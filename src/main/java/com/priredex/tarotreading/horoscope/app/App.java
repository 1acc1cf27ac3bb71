/*
 * Starts the app's process-wide services in Application.onCreate. It reads the bundled remote
 * config defaults XML into a string map and wraps the map in a ConfigSnapshot for Firebase Remote
 * Config's defaults cache. It then chains a fetch continuation and its listeners onto the fetched
 * cache. Next it builds the analytics singleton from a Room event database, a session, an API
 * client, WorkManager and local storage. Finally it starts the Koin dependency graph, starts
 * Adjust and registers an activity tracker, and as a Configuration.Provider it also supplies
 * WorkManager's configuration.
 */
package com.priredex.tarotreading.horoscope.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import androidx.room.RoomDatabase;
import androidx.work.Configuration;

import analytics.AnalyticsExpressionDsl;
import analytics.AnalyticsImpl;
import analytics.AnalyticsSession;
import analytics.RetrofitAnalyticsApi;
import analytics.SessionEventHandler;

import callbacks.TaskCallbacks;

import kotlin.jvm.internal.Intrinsics;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.valrodex.libs.analytics.implementation.room.BatchedEventDatabase;
import com.valrodex.libs.analytics.implementation.room.Migration1To2;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.priredex.tarotreading.horoscope.R;

import config.RemoteConfigFetchListener;

import di.DependencySetup;

import eventstore.EventStore;

import fetch.FetchContinuation;

import org.koin.core.KoinApplication;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import lifecycle.ActivityTracker;

import listeners.FetchListeners;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import androidx.room.Room;

import org.koin.core.context.GlobalContext;


import androidx.appcompat.app.AppCompatDelegate;

import snapshot.ConfigSnapshot;


import storage.LocalStore;

import tracking.TrackingContext;

import androidx.work.WorkManager;

public final class App extends Application implements Configuration.Provider {
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Only the minimum log level is changed from the builder's defaults; Log.INFO filters out
        // WorkManager's VERBOSE and DEBUG messages.
        Configuration.Builder builder = new Configuration.Builder();
        builder.setMinimumLoggingLevel(Log.INFO);
        return builder.build();
    }

    @Override
    public void onCreate() {
        // Order matters here: Firebase starts before remote config is read, and the defaults
        // are handed to the cache before the fetch chain starts.
        super.onCreate();
        FirebaseApp.initializeApp(this);
        // MODE_NIGHT_NO keeps every activity on the light theme whatever the system dark-mode
        // setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Context context = remoteConfig.context;
        HashMap<String, String> defaults = new HashMap<>();
        // Reads the key/value entries of the bundled remote config defaults
        XmlResourceParser xml = null;
        try {
            Resources resources = context.getResources();
            // If Resources is null, the code only logs an error. The defaults map stays empty, and
            // a snapshot with no entries is still stored below.
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                xml = resources.getXml(R.xml.remote_config);
                int eventType = xml.getEventType();
                String tag = null;
                String key = null;
                String value = null;
                // Text is routed by the most recent start tag, and every END_TAG clears that tag,
                // so text between elements is ignored. For an entry with key "a" and value "b",
                // the key text sets key to "a", the value text sets value to "b", and the closing
                // entry tag puts a=b.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tag = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // An entry missing its key or its value is skipped with a warning. Key and
                        // value are reset either way, so they cannot carry into the next entry. A
                        // repeated key overwrites the earlier value in the HashMap.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        tag = null;
                    } else if (eventType == XmlPullParser.TEXT && tag != null) {
                        switch (tag) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                // Text directly under any tag other than key or value is not
                                // stored; it only logs this warning.
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                    eventType = xml.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse or IO error stops the loop, but any entries put before the failure stay in
            // defaults and are still stored.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        } finally {
            // xml stays null when Resources was null, so closing happens only when a parser was
            // actually obtained, and on every path after that.
            if (xml != null) {
                xml.close();
            }
        }
        ConfigSnapshot snapshot;
        try {
            Date fetchTime = ConfigSnapshot.defaultFetchTime;
            new JSONObject();
            Date defaultFetchTime = ConfigSnapshot.defaultFetchTime;
            JSONArray array = new JSONArray();
            JSONObject object = new JSONObject();
            // JSONObject(Map) turns the string pairs into the snapshot's JSON. The snapshot also
            // gets the shared default fetch time and an empty JSONArray and JSONObject.
            JSONObject defaultsJson = new JSONObject(defaults);
            snapshot = new ConfigSnapshot(defaultsJson, defaultFetchTime, array, object);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
            snapshot = null;
        }
        // If the snapshot could not be built, nothing is written to the defaults cache, but the
        // fetch chain below still runs.
        if (snapshot != null) {
            // TaskCallbacks.onDefaultsStored runs only after the cache write succeeds.
            remoteConfig.defaultsCache.put(snapshot).onSuccessTask(TaskCallbacks.onDefaultsStored);
        }
        ConfigFetchHandler fetchHandler = FirebaseRemoteConfig.getInstance().fetchHandler;
        // Waits for the fetched cache's task, then runs FetchContinuation on the fetch handler's
        // executor. A successful result continues to onFetchSuccess, RemoteConfigFetchListener
        // hears about completion whatever the outcome, and a failed chain reaches onFetchFailure.
        fetchHandler.fetchedCache.getTask().continueWithTask(fetchHandler.executor, new FetchContinuation(fetchHandler, 60L))
                .onSuccessTask(FetchListeners.onFetchSuccess)
                .addOnCompleteListener(RemoteConfigFetchListener.INSTANCE)
                .addOnFailureListener(FetchListeners.onFetchFailure);
        // Creates the analytics singleton once
        if (AnalyticsImpl.instance == null) {
            AnalyticsExpressionDsl analyticsExpressionDsl = new AnalyticsExpressionDsl(null);
            BatchedEventDatabase.Companion companion = BatchedEventDatabase.companion;
            Migration1To2 migration1To2 = new Migration1To2();
            BatchedEventDatabase batchedEventDatabase = BatchedEventDatabase.instance;
            // If a database is already cached in BatchedEventDatabase.instance, it is reused.
            // Otherwise a Room database named batched_events is built under the companion's lock,
            // with migration1To2 added, and stored there.
            if (batchedEventDatabase == null) {
                synchronized (companion) {
                    Context applicationContext = getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
                    RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext,
                            BatchedEventDatabase.class, "batched_events");
                    builder.addMigrations(migration1To2);
                    BatchedEventDatabase batchedEventDatabase2 = (BatchedEventDatabase) builder.build();
                    BatchedEventDatabase.instance = batchedEventDatabase2;
                    batchedEventDatabase = batchedEventDatabase2;
                }
            }
            AnalyticsSession analyticsSession = new AnalyticsSession(0L, 0, 3);
            // The objects are wired as a chain: the event store gets the database and the session,
            // and the session handler gets the store.
            EventStore eventStore = new EventStore(batchedEventDatabase, analyticsSession);
            SessionEventHandler sessionEventHandler = new SessionEventHandler(eventStore);
            RetrofitAnalyticsApi.Companion companion2 = RetrofitAnalyticsApi.companion;
            RetrofitAnalyticsApi retrofitAnalyticsApi = RetrofitAnalyticsApi.defaultInstance;
            TrackingContext trackingContext = new TrackingContext(this, null);
            WorkManager workScheduler = WorkManager.getInstance(this);
            Intrinsics.checkNotNullExpressionValue(workScheduler, "getInstance(context)");
            LocalStore localStore = new LocalStore(this);
            AnalyticsImpl.instance = new AnalyticsImpl(this, analyticsExpressionDsl, sessionEventHandler, retrofitAnalyticsApi, trackingContext, workScheduler, localStore);
        }
        // Registers and starts the dependency graph
        DependencySetup dependencySetup = new DependencySetup(this);
        GlobalContext registry = GlobalContext.INSTANCE;
        // Holding the GlobalContext lock keeps register, configure and eager creation together
        // against other code that locks the same object. createEagerInstances comes last because
        // it needs the definitions that configure loads.
        synchronized (registry) {
            KoinApplication graph = KoinApplication.init();
            registry.register(graph);
            dependencySetup.configure(graph);
            graph.createEagerInstances();
        }
        // Starts the Adjust SDK in its production environment.
        Adjust.onCreate(new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production"));
        // From here on, ActivityTracker receives lifecycle events for every activity in this
        // process.
        registerActivityLifecycleCallbacks(ActivityTracker.INSTANCE);
    }
}
