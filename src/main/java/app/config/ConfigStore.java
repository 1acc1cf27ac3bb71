/*
 * Holds the Context and name of one config store, which ConfigManager passes to its load callable.
 */
package app.config;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ConfigStore {
  public static final Map<String, ConfigStore> instances = new HashMap<>();
  public final Context context;
  public final String name;

  public ConfigStore(Context context, String name) {
    this.context = context;
    this.name = name;
  }
}
