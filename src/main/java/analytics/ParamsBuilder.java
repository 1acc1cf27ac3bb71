/*
 * Builds an event's parameter map from up to three bundles, each copied into its own nested map
 * under a short key.
 */
package analytics;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public class ParamsBuilder implements EventParamsFactory {
   public ParamsBuilder(DefaultConstructorMarker marker) {
   }

   @Override
   public Map<String, Object> buildParams(Bundle userProps, Bundle eventProps, Bundle deviceProps) {
      // Only eventProps is checked here; a null userProps or deviceProps throws when isEmpty is
      // called on it.
      Intrinsics.checkNotNullParameter(eventProps, "eventProps");
      Map<String, Object> params = new LinkedHashMap<>();
      // Empty device and user bundles are left out, but "ep" is always added, even for an empty
      // eventProps; the LinkedHashMap keeps the order dp, up, ep.
      if (!deviceProps.isEmpty()) {
         params.put("dp", toMap(deviceProps));
      }

      if (!userProps.isEmpty()) {
         params.put("up", toMap(userProps));
      }

      params.put("ep", toMap(eventProps));
      return params;
   }

   /** The bundle's entries as a map, one entry per key. */
   private static Map<String, Object> toMap(Bundle bundle) {
      Map<String, Object> map = new LinkedHashMap<>();
      for (String key : bundle.keySet()) {
         map.put(key, bundle.get(key));
      }
      return map;
   }
}
