/*
 * Checks that building an analytics holder with mode 1 clears the stored analytics info and sends
 * an empty Optional to its cached listener, while mode 0 leaves both alone. The listener sits in
 * the cache store's entries under the same key as the disk value, so the test sees both the disk
 * change and the notification.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.cache.CacheStore;
import app.cache.DiskCache;
import app.storage.Dao;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.junit.Test;

public class AnalyticsHolderTest {

    private static final String KEY = "ANALYTICS_INFO_UPDATED_TAG";

    private static final class MapCache implements DiskCache {
        final Map<String, String> map = new HashMap<>();
        public void clear() { map.clear(); }
        public String getString(String key) { return map.get(key); }
        public void putString(String key, String value) { map.put(key, value); }
        public void remove(String key) { map.remove(key); }
    }

    /**
     * Records onNext values; subscribeActual does nothing because the test only pushes values into
     * it.
     */
    private static final class Heard extends Bj.o_2 {
        final List<Object> values = new ArrayList<>();
        @Override protected void subscribeActual(Observer<? super Object> observer) { }
        @Override public void onSubscribe(Disposable d) { }
        @Override public void onNext(Object value) { values.add(value); }
        @Override public void onError(Throwable e) { }
        @Override public void onComplete() { }
    }

    @Test
    public void modeOneClearsTheStoredInfoAndTellsItsListenerOtherModesKeepIt() {
        MapCache disk = new MapCache();
        CacheStore cache = new CacheStore(disk);
        Heard heard = new Heard();
        cache.entries.put(KEY, heard);
        Dao dao = new Dao(null, cache);

        disk.putString(KEY, "info");
        // Mode 0: construction alone must not touch the stored value or the listener.
        new AnalyticsHolder(dao, 0);
        assertEquals("info", disk.getString(KEY));
        assertEquals(0, heard.values.size());

        new AnalyticsHolder(dao, 1);
        assertNull(disk.getString(KEY));
        // Exactly one emission, Optional.empty, follows the removal of the key.
        assertEquals(List.of(Optional.empty()), heard.values);
    }
}
