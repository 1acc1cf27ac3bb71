/*
 * Drives the in-app review prompt for one activity. It builds a review manager on the application
 * context and resolves LaunchPrefs through Koin lazily on first use. startReviewFlow requests
 * review info and hands completion to ReviewFlowListener, which launches the flow, clears
 * inProgress and, on a failed request, sets failed. Koin must be started before startReviewFlow,
 * or resolution throws.
 */
package app.util;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewServiceClient;

public final class InAppReviewHelper implements KoinComponent {
    public final Activity activity;
    public final Lazy dependency;
    /**
     * Set true by ReviewFlowListener when the review-info request fails.
     */
    public boolean failed;
    /**
     * Guards against overlapping requests; ReviewFlowListener clears it when the request fails or
     * the launched flow completes.
     */
    public boolean inProgress;
    public final ReviewManager reviewManager;

    @Override // org.koin.core.component.KoinComponent
    public Koin getKoin() {
        Koin container = GlobalContext.INSTANCE.getOrNull();
        if (container != null) {
            return container;
        }
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }

    public InAppReviewHelper(Activity activity) {
        Lazy lazyDependency;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        Context applicationContext = activity.getApplicationContext();
        // Falls back to the activity itself if it has no application context.
        if (applicationContext == null) {
            applicationContext = activity;
        }
        this.reviewManager = new ReviewManager(new ReviewServiceClient(applicationContext));
        // Synchronized lazy: the first getValue performs the Koin lookup and later calls reuse the
        // result.
        lazyDependency = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(this, null, null));
        this.dependency = lazyDependency;
    }

    /**
     * Asks for a review from the second launch on (the first launch is only recorded in
     * LaunchPrefs); ReviewFlowListener kind 0 starts the flow once the review info arrives.
     */
    public final void startReviewFlow() {
        LaunchPrefs launchPrefs = (LaunchPrefs) this.dependency.getValue();
        if (!launchPrefs.isSecondTimeAppLaunched()) {
            launchPrefs.setSecondTimeAppLaunched(true);
            return;
        }
        if (this.inProgress) {
            return;
        }
        this.inProgress = true;
        this.reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(this, 0));
    }
}
