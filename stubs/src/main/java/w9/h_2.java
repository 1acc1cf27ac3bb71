// Bridge: Gson (com.google.gson.Gson) under its R8 name; f = toJson. The real class is final, so
// this wraps one.
package w9;

import com.google.gson.Gson;

/** Wraps a default Gson. */
public final class h_2 {
    public final Gson gson = new Gson();

    /** toJson(Object). */
    public String f(Object src) {
        return gson.toJson(src);
    }
}
