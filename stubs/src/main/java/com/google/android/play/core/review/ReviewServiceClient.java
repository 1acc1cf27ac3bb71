// Stand-in for Play in-app review's service client (Play Core review is not served).
package com.google.android.play.core.review;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Asks the store for a review. There is no Play Store here to show a review card, so the answer
 * is a no-op review info, as the store gives when no card may be shown.
 */
public final class ReviewServiceClient {
    private final Context context;

    public ReviewServiceClient(Context context) {
        this.context = context;
    }

    public Task<ReviewInfo> requestInAppReview() {
        return Tasks.forResult(new ReviewInfo(null));
    }
}
