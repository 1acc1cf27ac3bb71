package analytics;

import android.os.Bundle;

import x6.e_2;

import java.util.LinkedHashMap;
import java.util.Map;

public class ParamsBuilder implements EventParamsFactory {
   public ParamsBuilder(vc.f_2 marker) {
   }

   @Override
   public Map<String, Object> buildParams(Bundle userProps, Bundle eventProps, Bundle deviceProps) {
      e_2.i(eventProps, "eventProps");
      // Insertion order gives "dp", then "up", then "ep". Empty device or user bundles are left
      // out, but "ep" is always added, even when empty.
      Map<String, Object> params = new LinkedHashMap<>();
      if (!deviceProps.isEmpty()) {
         params.put("dp", androidx.activity.l_2.k(deviceProps));
      }

      if (!userProps.isEmpty()) {
         params.put("up", androidx.activity.l_2.k(userProps));
      }

      params.put("ep", androidx.activity.l_2.k(eventProps));
      return params;
   }
}
