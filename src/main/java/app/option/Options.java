/*
 * Holds setting values keyed by Option and acts as a cache Key. updateDigest walks the map in
 * index order and lets each option's updater hash its key bytes and stored value. get falls back
 * to the option's default only when the option has no entry.
 */
package app.option;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        int i = 0;
        while (true) {
            SimpleArrayMap map = this.values;
            if (i < map.size()) {
                Option option = (Option) map.keyAt(i);
                Object value = this.values.valueAt(i);
                Option.CacheKeyUpdater cacheKeyUpdater = option.encoder;
                // The key bytes are encoded once and reused for later digests
                if (option.encodedKey == null) {
                    option.encodedKey = option.key.getBytes(Key.CHARSET);
                }
                cacheKeyUpdater.update(option.encodedKey, value, messageDigest);
                i++;
            } else {
                return;
            }
        }
    }

    public <T> T get(Option<T> option) {
        // Presence is checked first because getOrDefault returns null both for a missing key and
        // for a stored null; a stored null is returned as is rather than replaced by the default.
        if (this.values.indexOfKey(option) >= 0) {
            return (T) this.values.getOrDefault(option, null);
        }
        return option.value;
    }

    public void putAll(Options options) {
        // Entries from the other map replace entries here whose Option is equal, which means whose
        // key string is equal.
        this.values.putAll((SimpleArrayMap) options.values);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Options{values=");
        builder.append(this.values);
        builder.append('}');
        return builder.toString();
    }
}
