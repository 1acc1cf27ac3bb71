package app.util;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.widget.l_2;

import app.check.Preconditions2;
import app.di.Container;
import app.di.ContainerComponent;
import app.di.GlobalContainer;
import app.lazy.LazyFactory;
import app.lazy.LazyValue;
import app.lazy.ThreadSafetyMode;
import app.review.ReviewServiceClient;

/**
 * The inProgress and failed flags are written by ReviewFlowListener callbacks, not by this class.
 */
public final class InAppReviewHelper implements ContainerComponent {
    public final Activity activity;
    public final LazyValue dependency;
    public boolean failed;
    public boolean inProgress;
    public final l_2 reviewManager;

    @Override // app.di.ContainerComponent
    public Container getKoin() {
        // Throws when the global container has not been started.
        Container container = GlobalContainer.instance;
        if (container != null) {
            return container;
        }
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }

    public InAppReviewHelper(Activity activity) {
        LazyValue lazyDependency;
        Preconditions2.checkParameterNotNull(activity, "activity");
        this.activity = activity;
        // Falls back to the activity itself when no application context is available.
        Context applicationContext = activity.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = activity;
        }
        this.reviewManager = new l_2(new ReviewServiceClient(applicationContext));
        // The LaunchPrefs lookup runs once on first access, under synchronization. The container
        // must be started by then.
        lazyDependency = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(this, null, null));
        this.dependency = lazyDependency;
    }
}
