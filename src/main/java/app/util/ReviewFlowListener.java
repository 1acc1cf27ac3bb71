/*
 * Completion handler for the two stages of the in-app review flow, chosen by kind. Kind 0 follows
 * the review-info request: on success it starts the review dialog and chains a kind 1 listener on
 * that launch, and on failure it clears the owner's inProgress and sets failed. Any other kind
 * clears inProgress when the launched flow ends.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;


import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewResultReceiver;

public final class ReviewFlowListener implements OnCompleteListener {
    public final int kind;
    public final InAppReviewHelper owner;

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                InAppReviewHelper owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                // Only a successful request carries a ReviewInfo; getResult on a failed task would
                // throw.
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                    Intrinsics.checkNotNullExpressionValue(reviewInfo, "reviewInfo");
                    ReviewManager reviewManager = owner.reviewManager;
                    Activity activity = owner.activity;
                    Objects.requireNonNull(reviewManager);
                    Task launchTask;
                    // A no-op ReviewInfo shows nothing and yields an already completed task.
                    if (reviewInfo.isNoOp()) {
                        launchTask = Tasks.forResult(null);
                    } else {
                        // The wrapper activity receives the confirmation intent, the current
                        // system UI visibility flags and a receiver that completes source on the
                        // manager's handler.
                        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", reviewInfo.getConfirmationIntent());
                        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        TaskCompletionSource source = new TaskCompletionSource<>();
                        intent.putExtra("result_receiver", new ReviewResultReceiver(reviewManager.handler, source));
                        activity.startActivity(intent);
                        // The launch task finishes only when the result receiver completes source.
                        launchTask = source.getTask();
                    }
                    Intrinsics.checkNotNullExpressionValue(launchTask, "manager.launchReviewFlow(activity, reviewInfo)");
                    // The second stage runs whether the dialog was shown or skipped.
                    launchTask.addOnCompleteListener(new ReviewFlowListener(owner, 1));
                    return;
                }
                // Failure ends this attempt, so a later startReviewFlow call can try again.
                owner.inProgress = false;
                owner.failed = true;
                return;
            default:
                InAppReviewHelper owner2 = this.owner;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                // Clears inProgress regardless of outcome and leaves failed untouched.
                owner2.inProgress = false;
                return;
        }
    }

    public ReviewFlowListener(InAppReviewHelper inAppReviewHelper, int kind) {
        this.kind = kind;
        this.owner = inAppReviewHelper;
    }
}
