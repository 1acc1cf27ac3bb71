// Bridge: R8 merged the static helpers of several libraries under androidx.activity.l_2:
// ViewBindings.findChildViewById (g), NavHostFragment.findNavController (h), lifecycleScope (j),
// and the telemetry library's string and bundle helpers (f, k).
package androidx.activity;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** R8's short names for library statics, each handed on to the real one. */
public final class l_2 {

    private l_2() {
    }

    /** ViewBindings.findChildViewById. */
    public static View g(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** NavHostFragment.findNavController. */
    public static NavController h(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /** lifecycleScope. */
    public static LifecycleCoroutineScope j(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Base64 (standard alphabet, no line breaks) of the text's UTF-8 bytes. */
    public static String f(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The bundle's entries as a map, one entry per key. */
    public static Map<String, Object> k(Bundle bundle) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            map.put(key, bundle.get(key));
        }
        return map;
    }
}
