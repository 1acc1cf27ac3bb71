// Stand-in for Firebase Analytics' FirebaseAnalytics (Firebase is not served).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Analytics of one application: it records the events it is given, in order. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The event sink (the SDK's measurement proxy). */
    public final EventLog eventLog = new EventLog();

    private final Context context;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != application) {
            instance = new FirebaseAnalytics(application);
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        eventLog.add(name, params);
    }

    /** The recorded events. */
    public static final class EventLog {
        private final List<LoggedEvent> events = new ArrayList<>();

        /** Logs an event. */
        public synchronized void add(String name, Bundle params) {
            events.add(new LoggedEvent(name, params == null ? new Bundle() : new Bundle(params)));
        }

        public synchronized List<LoggedEvent> getEvents() {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    /** One logged event: its name and a copy of its parameters. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
