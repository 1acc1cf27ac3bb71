// Stand-in under one short name for two classes: Play in-app review's ReviewManager (Play Core
// review is not served) and the bullets row's view binding (list_item_bullets_text).
package androidx.appcompat.widget;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import app.review.ReviewRequestInfo;
import app.review.ReviewServiceClient;

/**
 * As review manager: h is the service client, i_4 the main-looper Handler the flow's result
 * receiver runs on. As row binding: h is the root view, i_4 the text view (the same view).
 */
public final class l_2 {
    public final Object h;
    public final Object i_4;

    public l_2(ReviewServiceClient client) {
        this.h = client;
        this.i_4 = new Handler(Looper.getMainLooper());
    }

    public l_2(AppCompatTextView root, AppCompatTextView text) {
        this.h = root;
        this.i_4 = text;
    }

    /** Asks for a review info; the flow is then launched with it. */
    public Task<ReviewRequestInfo> requestReviewFlow() {
        return ((ReviewServiceClient) h).requestInAppReview();
    }
}
