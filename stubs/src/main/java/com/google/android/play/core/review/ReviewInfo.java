// Stand-in for Play in-app review's ReviewInfo (Play Core review is not served).
package com.google.android.play.core.review;

import android.app.PendingIntent;

/**
 * What a review request hands back: the intent that shows the review card, or none, in which
 * case launching the flow does nothing (a no-op review).
 */
public final class ReviewInfo {
    private final PendingIntent confirmationIntent;

    public ReviewInfo(PendingIntent confirmationIntent) {
        this.confirmationIntent = confirmationIntent;
    }

    public PendingIntent getConfirmationIntent() {
        return confirmationIntent;
    }

    public boolean isNoOp() {
        return confirmationIntent == null;
    }
}
