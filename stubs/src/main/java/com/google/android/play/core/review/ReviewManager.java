// Stand-in for Play in-app review's ReviewManager (Play Core review is not served).
package com.google.android.play.core.review;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

/**
 * Asks its service client for a review; the flow's result receiver runs on the main-looper handler.
 */
public final class ReviewManager {
    public final ReviewServiceClient client;
    public final Handler handler;

    public ReviewManager(ReviewServiceClient client) {
        this.client = client;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /** Asks for a review info; the flow is then launched with it. */
    public Task<ReviewInfo> requestReviewFlow() {
        return client.requestInAppReview();
    }
}
