package snapshot;

import java.util.Date;

import app.config.ConfigResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The remote-config values as App builds them for the defaults cache: a ConfigResult.
 */
public final class ConfigSnapshot extends ConfigResult {
    public ConfigSnapshot(JSONObject configs, Date fetchTime, JSONArray abtExperiments,
            JSONObject personalizationMetadata) throws JSONException {
        super(configs, fetchTime, abtExperiments, personalizationMetadata);
    }
}
