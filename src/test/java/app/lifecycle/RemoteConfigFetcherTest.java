/*
 * Checks the remote config fetcher. It covers how long until the twelve-hour refresh is due, and
 * that a due start fetches and follows the realtime flag until stop. It also covers the backoff of
 * retries while a fetch doesn't record itself.
 */
package app.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.configstore.StoredConfig;
import app.navigation.FetchRecord;
import app.remoteconfig.RemoteConfig;
import app.scheduling.MainHandler;
import app.scope.ScopeContext;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigFetcherTest {

    /**
     * Reaches the stored fetch record behind the config's storage, so tests can set and read the
     * last fetch time.
     */
    private static FetchRecord record(RemoteConfig config) {
        return (FetchRecord) ((StoredConfig) config.storage.backend).record;
    }

    @Test
    public void refreshIsDueTwelveHoursAfterTheLastFetch() {
        RemoteConfig config = new RemoteConfig();
        long now = System.currentTimeMillis();
        record(config).lastFetchMillis = now - 2 * 3600_000L;
        long left = RemoteConfigFetcher.millisUntilRefresh(config);
        // Two hours after a fetch, about ten are left; the 5 s margin allows for the clock moving
        // during the call.
        assertTrue(left > 10 * 3600_000L - 5000L && left <= 10 * 3600_000L);
        record(config).lastFetchMillis = now - 13 * 3600_000L;
        // Thirteen hours is past due, which clamps to 0 rather than going negative.
        assertEquals(0L, RemoteConfigFetcher.millisUntilRefresh(config));
        record(config).lastFetchMillis = now + 60_000L;
        // A last fetch in the future also counts as due.
        assertEquals(0L, RemoteConfigFetcher.millisUntilRefresh(config));
    }

    @Test
    public void dueStartFetchesAppliesRealtimeAndStopUndoesIt() {
        RemoteConfig config = new RemoteConfig();
        config.values.put("realtime_remote_config_enabled", "TRUE");
        RemoteConfigFetcher fetcher = new RemoteConfigFetcher();
        ScopeContext scope = new ScopeContext(config, new MainHandler());

        fetcher.onStart(scope);
        // The start was due, so a fetch ran and recorded its time.
        assertTrue(record(config).lastFetchMillis > 0L);
        assertTrue(config.realtimeActive);

        fetcher.onStop(scope);
        assertFalse(config.realtimeActive);
        assertFalse(fetcher.started);
    }

    @Test
    public void fetchesThatDoNotLandRetryAlongTheBackoff() {
        int[] fetches = {0};
        RemoteConfig config = new RemoteConfig() {
            @Override
            public void fetchAndActivate() {
                // Counts calls but records no fetch, so every attempt looks unanswered.
                fetches[0]++;
            }
        };
        RemoteConfigFetcher fetcher = new RemoteConfigFetcher();
        fetcher.onStart(new ScopeContext(config, new MainHandler()));
        assertEquals(1, fetches[0]);

        // Retries wait 1, 5 and 30 minutes, then 30 again.
        long[] waits = {60000L, 300000L, 1800000L, 1800000L};
        for (int i = 0; i < waits.length; i++) {
            // One millisecond short of each wait, no new fetch has run.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(waits[i] - 1));
            assertEquals(i + 1, fetches[0]);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertEquals(i + 2, fetches[0]);
        }
    }
}
