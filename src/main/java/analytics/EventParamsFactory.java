/*
 * Combines three bundles of properties into one map of event parameters.
 */
package analytics;

import android.os.Bundle;

import java.util.Map;

public interface EventParamsFactory {
   Map<String, Object> buildParams(Bundle userProps, Bundle eventProps, Bundle deviceProps);
}
