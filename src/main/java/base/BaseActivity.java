package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics.AnalyticsHelper;

/**
 * Base of the app's activities. Each one readies the analytics facade with the application
 * context before its own setup, so screens and the consent flow can log from their first call.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AnalyticsHelper.init(getApplicationContext());
        super.onCreate(savedInstanceState);
    }
}
