// Bridge: Gson (com.google.gson.Gson) under the name json.JsonParser; parse = fromJson.
package json;

import com.google.gson.Gson;

/** Wraps a default Gson. */
public final class JsonParser {
    private final Gson gson = new Gson();

    /** fromJson(String, Class): null for null or empty input. */
    public <T> T parse(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
