/*
 * A single NetCallback whose kind fixes both the target's type and which callbacks act. Kind 0
 * writes the connection state of an AnalyticsTracker. Kind 1 pauses a PausableTask on suspend and
 * resumes it five seconds after resume. Kind 2 gives a NavigationNode an absolute retry time. Any
 * callback that does not match the kind returns without effect.
 */
package app.lifecycle;

import android.app.Activity;

import app.dispatch8.NavigationNode;
import app.host.HostActivity;
import app.hostui.HostViewModel;
import app.net.NetCallback;
import app.overlay.OverlayController;
import app.reconnect.PausableTask;
import app.server.ServerInfo;

public final class DelayedAction extends NetCallback {
    /**
     * The target is cast according to the kind inside each callback, so constructing with a
     * mismatched pair throws ClassCastException on the first matching callback.
     */
    public final int kind;
    public final Object target;

    public DelayedAction(final Object object, final int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public void onSuspended() {
        switch (this.kind) {
            default:
                return;
            case 1: {
                final PausableTask pausableTask = (PausableTask)this.target;
                // The task is marked paused and its pending resume is removed first, so a resume
                // posted earlier cannot fire while suspended. The connection is then restarted
                // only when the overlay's activity is a HostActivity.
                pausableTask.paused = true;
                pausableTask.handler.removeCallbacks(pausableTask.resumeTask);
                final OverlayController overlayController = (OverlayController)pausableTask.owner;
                overlayController.current = null;
                final Activity activity = overlayController.activity;
                if (activity instanceof HostActivity) {
                    ((HostViewModel)((HostActivity)activity).viewModel.getValue()).connection.restart();
                }
                return;
            }
        }
    }

    @Override
    public void onConnected(final ServerInfo serverInfo) {
        switch (this.kind) {
            default:
                return;
            case 0: {
                final AnalyticsTracker analyticsTracker = (AnalyticsTracker)this.target;
                analyticsTracker.setProperty("CONNECTION_SERVER", serverInfo.address());
                // The flag is stored as the string "true"; onDisconnected writes "false" under the
                // same key.
                analyticsTracker.setProperty("CONNECTED", String.valueOf(true));
                return;
            }
        }
    }

    @Override
    public void onDisconnected() {
        switch (this.kind) {
            default:
                return;
            case 0: {
                ((AnalyticsTracker)this.target).setProperty("CONNECTED", String.valueOf(false));
                return;
            }
        }
    }

    @Override
    public void onResumed() {
        switch (this.kind) {
            default:
                return;
            case 1: {
                final PausableTask pausableTask = (PausableTask)this.target;
                // Only a task paused by onSuspended is rescheduled. Because the flag is cleared
                // here, repeated resumes post the resume task once.
                if (pausableTask.paused) {
                    pausableTask.paused = false;
                    pausableTask.handler.postDelayed(pausableTask.resumeTask, 5000L);
                }
                return;
            }
        }
    }

    @Override
    public void onRetryScheduled(final long n) {
        switch (this.kind) {
            default:
                return;
            case 2: {
                final NavigationNode navigationNode = (NavigationNode)this.target;
                // Turns the relative delay into wall-clock time. For example, now = 1,000,000 and
                // n = 30,000 gives retryAt 1,030,000.
                final Long value = System.currentTimeMillis() + n;
                navigationNode.retryAt.update(value, null);
                return;
            }
        }
    }
}
