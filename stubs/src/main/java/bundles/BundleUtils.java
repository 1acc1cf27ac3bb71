// Bridge: androidx.core.os.BundleKt (core-ktx) under the name bundles.BundleUtils.
package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

/** bundleOf() with no pairs. */
public final class BundleUtils {

    private BundleUtils() {
    }

    /** bundleOf(): a new, empty Bundle. */
    public static Bundle emptyBundle() {
        return BundleKt.bundleOf();
    }
}
