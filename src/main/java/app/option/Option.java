/*
 * Names one typed setting for an Options map by a non-empty string key, carries its default value,
 * and supplies a CacheKeyUpdater that feeds the key bytes and a chosen value into a MessageDigest.
 * Equality and hashing use the key alone, so two options with the same key but different defaults
 * or updaters act as one map entry.
 */
package app.option;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Objects;

public final class Option<T> {
    /**
     * Ignores all its inputs, so options built with it add nothing to a digest; one instance is
     * shared across all types through an unchecked cast.
     */
    public static final CacheKeyUpdater<Object> NO_OP_UPDATER = new CacheKeyUpdater<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        }
    };
    /**
     * Filled lazily by Options.updateDigest; volatile so a write on one thread is seen by others.
     */
    public volatile byte[] encodedKey;
    public final CacheKeyUpdater<T> encoder;
    public final String key;
    public final T value;

    public interface CacheKeyUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    public Option(String key, T defaultValue, CacheKeyUpdater<T> cacheKeyUpdater) {
        // A null or empty key throws IllegalArgumentException, and a null updater throws
        // NullPointerException.
        if (!TextUtils.isEmpty(key)) {
            this.key = key;
            this.value = defaultValue;
            Objects.requireNonNull(cacheKeyUpdater, "Argument must not be null");
            this.encoder = cacheKeyUpdater;
            return;
        }
        throw new IllegalArgumentException("Must not be null or empty");
    }

    public static <T> Option<T> ofKey(String key) {
        return new Option<>(key, null, (CacheKeyUpdater<T>) NO_OP_UPDATER);
    }

    public static <T> Option<T> ofKeyValue(String key, T defaultValue) {
        return new Option<>(key, defaultValue, (CacheKeyUpdater<T>) NO_OP_UPDATER);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Option{key='");
        builder.append(this.key);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }
}
