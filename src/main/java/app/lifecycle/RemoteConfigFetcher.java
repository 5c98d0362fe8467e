/*
 * Keeps remote config fresh while the scope runs. onStart takes the config and the main handler,
 * calls scheduleFetch, and turns realtime updates on or off from the
 * realtime_remote_config_enabled value. scheduleFetch starts a fetch job once twelve hours have
 * passed since the last fetch; otherwise it posts refreshRunnable for the remaining time, never
 * less than one minute. onStop disposes the fetch job, cancels the pending runnable, turns
 * realtime off and clears references. The started flag makes repeated onStart or onStop calls
 * no-ops.
 */
package app.lifecycle;

import app.appstate.SessionObserver;
import app.chat.ConfigFetchAction;
import app.configlog.ConfigLog;
import app.configstore.StoredConfig;
import app.disposal.Disposer;
import app.dispatch6.ErrorCallback;
import app.logging.Logger;
import app.money.Money;
import app.navigation.FetchRecord;
import app.navigation.SharedAction;
import app.remoteconfig.ConfigSource;
import app.remoteconfig.RemoteConfig;
import app.retry.Backoff;
import app.rx.completable.RunnableJob;
import app.rx.core.Job;
import app.rx.internal.Callbacks;
import app.rx.observers.CallbackJobObserver;
import app.rx.plugins.Assembly;
import app.scheduling.MainHandler;
import app.scope.ScopeContext;
import app.tasks.BoundRunnable;

public final class RemoteConfigFetcher implements SessionObserver
{
    /**
     * A value that is non-null and not disposed means a fetch is in flight, and scheduleFetch then
     * starts nothing new.
     */
    public CallbackJobObserver fetchTask;
    public RemoteConfig remoteConfig;
    public MainHandler host;
    public boolean started;
    public final Logger logger;
    /**
     * Steps of one, five and thirty minutes.
     */
    public final Backoff backoff;
    /**
     * One shared instance, so removeCallbacks in scheduleFetchIn and onStop can cancel whatever
     * was posted.
     */
    public final BoundRunnable refreshRunnable;
    
    public RemoteConfigFetcher() {
        this.logger = Logger.forClass(RemoteConfigFetcher.class);
        this.backoff = new Backoff(new long[] { 60000L, 300000L, 1800000L });
        this.refreshRunnable = new BoundRunnable(this, 8);
    }
    
    // Time left until twelve hours have passed since the last fetch; 0 when due or when the clock went back.
    public static long millisUntilRefresh(final RemoteConfig remoteConfig) {
        final long n = System.currentTimeMillis() - ((FetchRecord)((StoredConfig)remoteConfig.storage.backend).record).lastFetchMillis();
        // Example: the last fetch was two hours ago, so n = 7,200,000 and the result is
        // 36,000,000, which is ten hours.
        if (n < 0L || n > 43200000L) {
            return 0L;
        }
        return 43200000L - n;
    }
    
    @Override
    public final void onStop(final ScopeContext scopeContext) {
        if (!this.started) {
            return;
        }
        Disposer.dispose(this.fetchTask);
        this.started = false;
        // The pending refresh is removed before host is nulled; otherwise a delayed fetch could
        // run after stop.
        this.host.removeCallbacks(this.refreshRunnable);
        this.host = null;
        final RemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig != null) {
            // Realtime always ends up off, and applyRealtime runs whether or not the flag changed.
            if (remoteConfig.realtimeEnabled) {
                remoteConfig.realtimeEnabled = false;
            }
            remoteConfig.applyRealtime();
        }
        this.remoteConfig = null;
    }
    
    @Override
    public final void onStart(final ScopeContext scopeContext) {
        if (!this.started) {
            // Starts true, but stays true only if the value equals "true" ignoring case. A missing
            // value or any other string gives false.
            boolean enabled = true;
            this.started = true;
            this.remoteConfig = scopeContext.remoteConfig();
            this.host = scopeContext.mainHandler();
            // Runs before the realtime setup and returns at once when the scope supplied no
            // config.
            this.scheduleFetch();
            final ConfigSource configSource = this.remoteConfig;
            if (configSource != null) {
                final String d = configSource.values.getString("realtime_remote_config_enabled");
                final Logger configLogger = ConfigLog.LOGGER;
                if (d != null) {
                    if (!"true".equalsIgnoreCase(d)) {
                        "false".equalsIgnoreCase(d);
                        enabled = false;
                    }
                }
                else {
                    enabled = false;
                }
                final RemoteConfig remoteConfig = this.remoteConfig;
                // The field is assigned only on change, but applyRealtime is called either way.
                if (remoteConfig.realtimeEnabled != enabled) {
                    remoteConfig.realtimeEnabled = enabled;
                }
                remoteConfig.applyRealtime();
            }
        }
    }
    
    public final void scheduleFetch() {
        if (this.remoteConfig == null) {
            return;
        }
        final CallbackJobObserver fetchTask = this.fetchTask;
        if (fetchTask == null || fetchTask.isDisposed()) {
            final long millisUntilRefresh = millisUntilRefresh(this.remoteConfig);
            // Zero means due, or the clock went back. The fetch runs as a job, with SharedAction
            // on completion and the shared ON_ERROR callback on failure.
            if (millisUntilRefresh == 0L) {
                final RemoteConfig remoteConfig = this.remoteConfig;
                final ConfigFetchAction fetchAction = new ConfigFetchAction(remoteConfig, 2);
                final Job job = Assembly.onJob(new RunnableJob(fetchAction, 0));
                final SharedAction sharedAction = new SharedAction(this, 8);
                final ErrorCallback onError = Callbacks.ON_ERROR;
                final CallbackJobObserver observer = new CallbackJobObserver(0, onError, sharedAction);
                job.subscribe(observer);
                this.fetchTask = observer;
            }
            else {
                // Clamped to at least 60,000 ms; for example, 20 s left gives a 60 s wait.
                this.scheduleFetchIn(Math.max(60000L, millisUntilRefresh));
            }
        }
    }
    
    /**
     * n is a delay in milliseconds. Nothing happens when host is null, that is before onStart or
     * after onStop. Removing first keeps at most one refresh pending.
     */
    public final void scheduleFetchIn(final long n) {
        final MainHandler host = this.host;
        if (host != null) {
            final BoundRunnable refreshRunnable = this.refreshRunnable;
            host.removeCallbacks(refreshRunnable);
            this.host.postDelayed(refreshRunnable, n);
            final String message = "Requested Remote Config fetch in " + Money.durations.format(n);
            this.logger.info(message);
        }
    }
}
