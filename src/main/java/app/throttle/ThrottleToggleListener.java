/*
 * Applies an enabled or disabled decision to one throttled library, chosen by index as
 * LibraryThrottler wires it. Index 0 is "firebase:remote-config", 1
 * "firebase:realtime-remote-config", 2 "firebase:in-app-messaging", 3 "firebase:analytics", 4
 * "firebase:crashlytics", 5 "facebook:analytics" and 6 "appsflyer:analytics", and any other index
 * goes to the crash reporter. Each case reads its service from the owner at call time, so it must
 * run while the throttler is attached and those fields are set.
 */
package app.throttle;

import async.ActionTask;

import app.driver.profile.FieldExtractor;

import jobs.MonitorJob;

import monitoring.PerformanceMonitor;

import reactive.ObservableValue;

import reporting.CrashReporter;

import toggles.FeatureToggles;

import java.util.function.Consumer;

public final class ThrottleToggleListener implements Consumer {

    public final int index;
    public final LibraryThrottler owner;

    public ThrottleToggleListener(LibraryThrottler owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        Boolean enabled = (Boolean) value;
        switch (this.index) {
            case 0: {
                PerformanceMonitor monitor = this.owner.performanceMonitor;
                boolean booleanValue = enabled;
                monitor.remoteConfigDisabled = !booleanValue;
                // The pending flag is cleared before the job starts, so a later enable does not
                // start a second fetch. Disabling only sets the flag and leaves any pending fetch
                // waiting.
                if (booleanValue && monitor.fetchPending) {
                    monitor.fetchPending = false;
                    MonitorJob job = new MonitorJob(monitor, 2);
                    ObservableValue.from(new ActionTask(job, 0)).start();
                }
                return;
            }

            case 1: {
                PerformanceMonitor monitor = this.owner.performanceMonitor;
                monitor.realtimeConfigDisabled = !enabled;
                // applyRealtimeState is called on every toggle, whether or not the value changed.
                monitor.applyRealtimeState();
                return;
            }

            case 2: {
                FeatureToggles toggles = this.owner.featureToggles;
                boolean booleanValue = enabled;
                toggles.setEnabled(new FieldExtractor(27), booleanValue);
                return;
            }

            case 3: {
                FeatureToggles toggles = this.owner.featureToggles;
                boolean booleanValue = enabled;
                toggles.setEnabled(new FieldExtractor(24), booleanValue);
                return;
            }

            case 4: {
                FeatureToggles toggles = this.owner.featureToggles;
                boolean booleanValue = enabled;
                toggles.setEnabled(new FieldExtractor(25), booleanValue);
                return;
            }

            case 5: {
                FeatureToggles toggles = this.owner.featureToggles;
                boolean booleanValue = enabled;
                toggles.setEnabled(new FieldExtractor(26), booleanValue);
                return;
            }

            case 6: {
                FeatureToggles toggles = this.owner.featureToggles;
                boolean booleanValue = enabled;
                toggles.setEnabled(new FieldExtractor(23), booleanValue);
                return;
            }

            default: {
                CrashReporter reporter = this.owner.crashReporter;
                boolean booleanValue = enabled;
                boolean disabled = !booleanValue;
                // Only a real change is acted on: re-enabling a disabled reporter sends its
                // pending reports, while a repeated enable or disable leaves it untouched.
                if (reporter.disabled != disabled) {
                    reporter.disabled = disabled;
                    if (booleanValue && reporter.hasPending) {
                        reporter.sendPending();
                    }
                }
                return;
            }
        }
    }
}
