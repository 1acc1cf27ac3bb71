// Stand-in for Play Core's PlayCoreDialogWrapperActivity (Play Core is not served).
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * The activity a review flow is launched in. With no review card to show, it reports the end of
 * the flow to the caller's "result_receiver" and finishes.
 */
public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        if (receiver != null) {
            receiver.send(RESULT_OK, new Bundle());
        }
        finish();
    }
}
