package app.config;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One set of remote-config values: the key/value configs, when they were fetched, and the
 * experiment and personalization data that came with them. The config cache stores it as the JSON
 * that toString returns.
 */
public class ConfigResult {
    /** The fetch time of values that were never fetched, such as the bundled defaults. */
    public static final Date defaultFetchTime = new Date(0L);

    private static final String CONFIGS_KEY = "configs_key";
    private static final String FETCH_TIME_KEY = "fetch_time_key";
    private static final String ABT_EXPERIMENTS_KEY = "abt_experiments_key";
    private static final String PERSONALIZATION_METADATA_KEY = "personalization_metadata_key";

    public final JSONObject configs;
    public final Date fetchTime;
    public final JSONArray abtExperiments;
    public final JSONObject personalizationMetadata;
    private final JSONObject json;

    public ConfigResult(JSONObject configs, Date fetchTime, JSONArray abtExperiments,
            JSONObject personalizationMetadata) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(CONFIGS_KEY, configs);
        json.put(FETCH_TIME_KEY, fetchTime.getTime());
        json.put(ABT_EXPERIMENTS_KEY, abtExperiments);
        json.put(PERSONALIZATION_METADATA_KEY, personalizationMetadata);
        this.configs = configs;
        this.fetchTime = fetchTime;
        this.abtExperiments = abtExperiments;
        this.personalizationMetadata = personalizationMetadata;
        this.json = json;
    }

    /** Reads a result back from the JSON that toString wrote. */
    public static ConfigResult fromJson(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        return new ConfigResult(json.getJSONObject(CONFIGS_KEY), new Date(json.getLong(FETCH_TIME_KEY)),
                json.getJSONArray(ABT_EXPERIMENTS_KEY), json.getJSONObject(PERSONALIZATION_METADATA_KEY));
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
