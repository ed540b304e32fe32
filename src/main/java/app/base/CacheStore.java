/*
 * One process-wide map, reached through a lazily created singleton, that passes objects from one
 * screen to another.
 */
package app.base;

import java.util.HashMap;
import java.util.Map;

/**
 * Values one screen leaves in memory for the next one it opens, by key, for the life of the
 * process.
 */
public class CacheStore {

    public static CacheStore instance;

    public final Map<String, Object> cache = new HashMap<>();

    /**
     * Created on first use; synchronized so two threads cannot make two stores.
     */
    public static synchronized CacheStore getInstance() {
        if (instance == null) {
            instance = new CacheStore();
        }
        return instance;
    }

    public synchronized void putCached(String key, Object value) {
        cache.put(key, value);
    }

    /**
     * The value cached under key, or defaultValue when there is none. The value stays cached, so
     * a recreated screen reads it again.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T takeCached(String key, T defaultValue) {
        Object value = cache.get(key);
        // A stored null also yields defaultValue. The cast is unchecked, so a value of another
        // type fails with a ClassCastException where the caller assigns it.
        return value == null ? defaultValue : (T) value;
    }
}
