package app.navigation;

import app.lifecycle.RemoteConfigFetcher;
import app.remoteconfig.RemoteConfig;
import app.retry.Backoff;

/**
 * One action for several steps; kind selects what runs against target.
 */
public final class SharedAction implements ej.a_2
{
    public final Object target;
    public final int kind;

    public SharedAction(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Kind 8 runs when a remote-config fetch ends. Nothing is rescheduled when remoteConfig is
     * null.
     */
    @Override
    public final void run() {
        boolean enabled = true;
        final RemoteConfigFetcher fetcher = (RemoteConfigFetcher)this.target;
        final Backoff backoff = fetcher.backoff;
        final RemoteConfig config = fetcher.remoteConfig;
        if (config == null) {
            return;
        }
        final long millis = RemoteConfigFetcher.millisUntilRefresh(config);
        // Still due means the fetch did not land: retry after the current backoff delay, whose
        // position advances but stops at limit.
        if (millis == 0L) {
            final long delay = backoff.delays[backoff.position];
            backoff.position = Math.min(backoff.position + 1, backoff.limit);
            fetcher.scheduleFetchIn(delay);
            return;
        }
        // Only "true", ignoring case, enables realtime; a missing value or any other text disables.
        final String setting = config.values.getString("realtime_remote_config_enabled");
        if (setting == null || !"true".equalsIgnoreCase(setting)) {
            enabled = false;
        }
        if (config.realtimeEnabled != enabled) {
            config.realtimeEnabled = enabled;
        }
        config.applyRealtime();
        // A fetch that landed resets the backoff; the next refresh comes no sooner than 60 s.
        backoff.position = 0;
        fetcher.scheduleFetchIn(Math.max(60000L, millis));
    }
}
