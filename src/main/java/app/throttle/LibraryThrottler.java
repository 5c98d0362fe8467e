/*
 * Decides, for each analytics, messaging and config library, whether it runs now, stays off, or is
 * switched on after a random delay. onAttach takes services from the owner, subscribes to
 * performance-monitor changes and loads configs. loadThrottleConfigs picks the remote JSON, else
 * the bundled LIBRARY_TOGGLE asset, else an empty map, and calls scheduleLibrary for nine fixed
 * library ids, each with a consumer that applies the decision. onDetach disposes the subscription,
 * removes posted tasks and drops the services, and refresh reloads.
 */
package app.throttle;

import actions.ActionConsumer;

import assets.BundledStore;

import bootstrap.AppComponent;

import commonutil.TextUtils2;

import app.disposal.Disposer;

import app.dispatch6.ErrorCallback;

import factory.EntryFactory;

import app.rx.internal.Callbacks;

import host.Owner;

import json.JsonSource;

import lifecycle.AttachObserver;

import app.messaging4.MessagingTaskHandler;

import monitoring.PerformanceMonitor;

import app.rx.observers.CallbackObserver;

import parsing.ConfigParser;

import relay.ToggleRelay;

import remote.RemoteConfigClient;

import reporting.CrashReporter;
import reporting.Logger2;

import core.Encryptor;

import subjects.Publisher;

import tasks.EnableTask;

import toggles.FeatureToggles;

import updates.Refresher;

import values.BooleanUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Consumer;

public final class LibraryThrottler implements AttachObserver, Refresher {

    public PerformanceMonitor performanceMonitor;
    public RemoteConfigClient remoteConfigClient;
    public CrashReporter crashReporter;
    public FeatureToggles featureToggles;
    public BundledStore bundledStore;

    public Encryptor handler;
    /**
     * Every EnableTask posted to the handler is kept here so onDetach can remove it before the
     * handler is released.
     */
    public final HashSet scheduledTasks = new HashSet();
    public final ConfigParser configParser = new ConfigParser(new EntryFactory(18), 17);
    public final Logger2 logger = Logger2.forClass(LibraryThrottler.class);
    public final ThreadLocalRandom random = ThreadLocalRandom.current();

    /**
     * attached and loading gate loadThrottleConfigs: it runs only while attached and not already
     * loading. onDetach sets loading to true, so no load starts after detaching.
     */
    public boolean attached;
    public boolean loading;
    public CallbackObserver subscription;

    @Override
    public final void onAttach(Owner owner) {
        this.loading = false;
        this.attached = true;
        this.handler = owner.getHandler();
        this.performanceMonitor = owner.getPerformanceMonitor();
        AppComponent appComponent = owner.component;
        this.remoteConfigClient = (RemoteConfigClient) appComponent.remoteConfigClientProvider.get();
        this.crashReporter = (CrashReporter) appComponent.crashReporterProvider.get();
        this.featureToggles = (FeatureToggles) appComponent.featureTogglesProvider.get();
        this.bundledStore = (BundledStore) appComponent.bundledStoreProvider.get();
        Publisher changes = this.performanceMonitor.changes;
        // The change subscription is stored so onDetach can dispose it. Errors go to the shared
        // Callbacks.ON_ERROR handler.
        MessagingTaskHandler onChange = new MessagingTaskHandler(this, 1);
        ErrorCallback onError = Callbacks.ON_ERROR;
        CallbackObserver subscription = new CallbackObserver(onChange, onError);
        changes.subscribe(subscription);
        this.subscription = subscription;
        // Loading runs last because it needs the services, handler and monitor fetched above.
        this.loadThrottleConfigs();
    }

    @Override
    public final void onDetach(Owner owner) {
        // loading stays true while detached, which makes any later refresh return early from
        // loadThrottleConfigs.
        this.loading = true;
        this.attached = false;
        Disposer.dispose(this.subscription);
        this.performanceMonitor = null;
        this.remoteConfigClient = null;
        this.crashReporter = null;
        this.featureToggles = null;
        this.bundledStore = null;
        // Posted tasks are removed before handler is nulled, because removeCallbacks needs the
        // handler.
        for (Runnable runnable : (HashSet<Runnable>) this.scheduledTasks) {
            this.handler.removeCallbacks(runnable);
        }
        this.handler = null;
        this.scheduledTasks.clear();
    }

    @Override
    public final void refresh() {
        loadThrottleConfigs();
    }

    public final void loadThrottleConfigs() {
        if (this.loading || !this.attached) return;
        this.loading = true;
        // A missing or blank remote value yields null and skips remote parsing. A parse failure is
        // logged and treated like a missing value, so the bundled config can still apply.
        String remoteJson = TextUtils2.nullIfBlank(this.performanceMonitor.remoteValues.get("library_throttle_config"));
        ConfigParser configParser = this.configParser;
        LibrariesThrottleConfig bundledConfig = null;
        LibrariesThrottleConfig libThrottleConfig;
        if (remoteJson != null) {
            try {
                libThrottleConfig = configParser.parse(new JsonSource(remoteJson));
            } catch (Throwable th) {
                this.logger.report(new IllegalStateException("Error on loading remote library throttle config.", th));
                libThrottleConfig = null;
            }
        } else {
            libThrottleConfig = null;
        }
        byte[] bArr = this.bundledStore.read("LIBRARY_TOGGLE");
        if (bArr != null) {
            try {
                // The asset bytes are decoded with the platform default charset. Blank content or
                // a parse error leaves bundledConfig null.
                String strAfterTrim = TextUtils2.nullIfBlank(new String(bArr));
                if (strAfterTrim != null) {
                    bundledConfig = configParser.parse(new JsonSource(strAfterTrim));
                }
            } catch (Throwable th2) {
                this.logger.report(new IllegalStateException("Error on loading bundled library throttle config.", th2));
            }
        }
        // The performance-analytics flag defaults to false and goes only to the consumer for the
        // performance-monitoring library.
        final boolean booleanValue = BooleanUtil.toBoolean(this.performanceMonitor.remoteValues.get("enable_performance_analytics"), Boolean.FALSE);
        // The remote config wins over the bundled one.
        if (libThrottleConfig == null) {
            libThrottleConfig = bundledConfig;
        }
        // With neither config available an empty map is used, so no library has an entry and every
        // one is enabled at once.
        Map map = (libThrottleConfig == null ? new LibrariesThrottleConfig(Collections.emptyMap()) : libThrottleConfig).configs;
        scheduleLibrary("firebase:performance-monitoring", map, new ActionConsumer(1, this, booleanValue));
        scheduleLibrary("firebase:remote-config", map, new ThrottleToggleListener(this, 0));
        scheduleLibrary("firebase:realtime-remote-config", map, new ThrottleToggleListener(this, 1));
        scheduleLibrary("firebase:in-app-messaging", map, new ThrottleToggleListener(this, 2));
        scheduleLibrary("firebase:analytics", map, new ThrottleToggleListener(this, 3));
        scheduleLibrary("firebase:crashlytics", map, new ThrottleToggleListener(this, 4));
        scheduleLibrary("facebook:analytics", map, new ThrottleToggleListener(this, 5));
        scheduleLibrary("appsflyer:analytics", map, new ThrottleToggleListener(this, 6));
        scheduleLibrary("crash-sender", map, new ThrottleToggleListener(this, 7));
        // loading is cleared after all nine libraries are scheduled, which allows the next refresh
        // to run.
        this.loading = false;
    }

    public final void scheduleLibrary(String libraryId, Map map, Consumer consumer) {
        // Each library gets its own ToggleRelay around its consumer, and every path below passes
        // that relay exactly one immediate value.
        ToggleRelay relay = new ToggleRelay(5, this, consumer);
        ThrottleConfig throttleConfig = (ThrottleConfig) map.get(libraryId);
        if (throttleConfig == null) {
            relay.accept(Boolean.TRUE);
            this.logger.info("No throttle config found for [" + libraryId + "]. Library enabled.");
            return;
        }
        long from = throttleConfig.enableFromMillis;
        long delayMillis;
        // Negative means disabled, zero means now, otherwise a random delay within [from, to].
        if (from < 0L) {
            delayMillis = -1L;
        } else if (from == 0L) {
            delayMillis = 0L;
        } else {
            long range = throttleConfig.enableToMillis - from;
            // nextLong(range + 1) returns a value from 0 to range, so the delay lies in [from,
            // to]. For example, from 1000 and to 5000 give range 4000 and a delay between 1000 and
            // 5000 ms.
            delayMillis = from + (range > 0L ? this.random.nextLong(range + 1L) : 0L);
        }
        if (delayMillis == 0L) {
            relay.accept(Boolean.TRUE);
            this.logger.info("Enabling library immediately [" + libraryId + "].");
            return;
        }
        // Remote config is never left fully disabled: a negative delay for it is reported, and the
        // library is enabled instead.
        if ("firebase:remote-config".equals(libraryId) && delayMillis < 0L) {
            relay.accept(Boolean.TRUE);
            this.logger.report(new IllegalStateException("Trying to totally disable Remote Config. Skip."));
            return;
        }
        relay.accept(Boolean.FALSE);
        // Past this point the library is off; a negative delay keeps it off and posts no task.
        if (delayMillis <= 0L) {
            this.logger.info("Disabled library immediately [" + libraryId + "].");
            return;
        }
        // Delays are capped at 180000 ms, so a from of 200000 still enables the library after
        // three minutes.
        long delay = Math.min(delayMillis, 3 * 60 * 1_000/*ms*/);
        EnableTask task = new EnableTask(12, this, relay, libraryId);
        this.scheduledTasks.add(task);
        this.handler.postDelayed(task, delay);
        this.logger.info("Scheduled enabling library [" + libraryId + "] in: " + delay + " ms.");
    }
}
