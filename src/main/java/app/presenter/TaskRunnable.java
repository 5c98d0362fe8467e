/*
 * Wraps one deferred step for many presenters and helpers: the constructor pairs a target with an
 * action code, and run() casts the target to the type that code expects and performs that step.
 * Most steps clear a progress, busy or waiting flag, re-enable a save, close a screen or emit a
 * value on a stream; code 8 reschedules a remote-config fetch with backoff. A code paired with a
 * target of the wrong type throws ClassCastException in run().
 */
package app.presenter;

import app.approval.ApprovalFlow;
import app.auth.CodeRequest;
import app.signin.flow.ResendCodeCallback;
import app.commands.ApprovalCommand;
import app.lifecycle.RemoteConfigFetcher;
import app.configlog.ConfigLog;
import app.remoteconfig.RemoteConfig;
import app.driver.core.DriverSessionPresenter;
import app.events.DocumentAction;
import app.commands.JobsCommand;
import app.filter.IndexedPredicate;
import app.flow.FormFlow;
import app.onboarding.ProfileStep;
import app.flows.ScreenFlow;
import app.ui.documents.ApprovalPresenter;
import app.ui.documents.DocumentSavePresenter;
import app.ui.documents.DriverRegistrationPresenter;
import app.loading.Loader;
import app.logging.Logger;
import app.messaging4.AckingSender;
import app.network.NetworkModule;
import app.nodes.ContainerNode;
import app.dispatch8.LegalPageNode;
import app.dispatch8.NavigationNode;
import app.dispatch8.NodeWrapper;
import app.dispatch8.TitleNode;
import app.nodes.command.LegalPageCommand;
import app.nodes.command.TitleCommand;
import app.nodes.command.WrapperCommand;
import driver.offer.IncomingOfferFragment;
import app.queue.EventQueue;
import app.status.StatusHolder;
import app.system.SystemMonitor;
import navigation.Transition;
import app.retry.Backoff;

import java.util.ArrayList;
import java.util.Deque;
import java.util.Optional;

public final class TaskRunnable implements ej.a_2 {

    /**
     * 0 to 28 select named cases; any other value, negative included, treats the target as a
     * CodeRequest.
     */
    public final int action;
    public final Object target;

    public TaskRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    // The action code selects both the type of the target and the work done on it.
    @Override
    public final void run() {
        switch (action) {
            case 0:
                ((SettingsPresenter) target).buildMenuItems();
                break;
            case 1: {
                TransactionsPresenter presenter = (TransactionsPresenter) target;
                presenter.postCommandWithData(JobsCommand.SHOW_PROGRESS, Boolean.FALSE);
                // Progress is hidden and loadSubscription cleared; nothing is disposed here.
                presenter.loadSubscription = null;
            }
            break;
            case 2:
                ((ClosablePresenter) target).finish();
                break;
            case 3: {
                DocumentSavePresenter obj = (DocumentSavePresenter) target;
                obj.postCommandWithData(DocumentAction.ENABLE_SAVE, Boolean.TRUE);
                // Save is re-enabled first; edit mode is switched off only when finishStep(false)
                // reports true.
                if (((FormFlow) obj.lifecycle).finishStep(false)) {
                    obj.setEditMode(false);
                }
            }
            break;
            case 4: {
                DriverRegistrationPresenter presenter = (DriverRegistrationPresenter) target;
                presenter.postCommandWithData(DocumentAction.ENABLE_SAVE, Boolean.TRUE);
                if (((FormFlow) presenter.lifecycle).finishStep(false)) {
                    // Set before close() is called.
                    presenter.rightToLeft = true;
                    presenter.close();
                }
            }
            break;
            case 5: {
                ApprovalPresenter presenter = (ApprovalPresenter) target;
                presenter.sendCustomEvent(ApprovalCommand.SHOW_PROGRESS, Boolean.FALSE);
                // Same shape as codes 3 and 4, with complete(false) deciding whether edit mode is
                // switched off.
                if (((ApprovalFlow) presenter.lifecycle).complete(false)) {
                    presenter.applyEditMode(false);
                }
            }
            break;
            case 6:
                ((IncomingOfferFragment) target).exitConfirmed = false;
                break;
            case 7:
                ((SystemMonitor) target).loading = Boolean.FALSE;
                break;
            case 8: {
                boolean enabled = true;
                RemoteConfigFetcher fetcher = (RemoteConfigFetcher) target;
                Backoff b = fetcher.backoff;
                RemoteConfig config = fetcher.remoteConfig;
                // With no remoteConfig, this step schedules nothing.
                if (config != null) {
                    long millis = RemoteConfigFetcher.millisUntilRefresh(config);
                    // A zero wait means refresh is due now: the delay is taken at the backoff
                    // position, which then advances but never past limit. Example with delays
                    // {1000, 5000, 30000} and limit 2: it waits 1000, then 5000, then 30000 on
                    // every later retry; limit must be a valid index of delays.
                    if (millis == 0L) {
                        long[] timesOutMs = (long[]) b.delays;
                        int pos = b.position;
                        long delay = timesOutMs[pos];
                        b.position = Math.min(b.position = pos + 1, b.limit);
                        fetcher.scheduleFetchIn(delay);
                    } else {
                        RemoteConfig value = fetcher.remoteConfig;
                        if (value != null) {
                            // 'true' in any letter case enables realtime; 'false', any other text
                            // or a missing key disables it.
                            String setting = value.values.getString("realtime_remote_config_enabled");
                            Logger logger = ConfigLog.LOGGER;
                            if (setting != null) {
                                if (!"true".equalsIgnoreCase(setting)) {
                                    "false".equalsIgnoreCase(setting);
                                    enabled = false;
                                }
                            } else {
                                enabled = false;
                            }
                            RemoteConfig config2 = fetcher.remoteConfig;
                            if (config2.realtimeEnabled != enabled) {
                                config2.realtimeEnabled = enabled;
                            }
                            // applyRealtime runs whether or not the flag changed.
                            config2.applyRealtime();
                        }
                        // A config that is not yet due resets backoff and waits at least a minute:
                        // millis 15000 schedules 60000, and 300000 schedules 300000.
                        b.position = 0;
                        fetcher.scheduleFetchIn(Math.max(60000L, millis));
                    }
                }
            }
            break;
            case 9:
                ((AckingSender) target).setState(3);
                break;
            case 10: {
                DriverSessionPresenter presenter = (DriverSessionPresenter) target;
                presenter.pickupOrder = null;
                // Optional.ofNullable(null) is an empty Optional, so an empty value is emitted
                // right after pickupOrder is cleared.
                presenter.stateSubject.onNext(Optional.ofNullable(null));
            }
            break;
            case 11:
                ((Bj.b_2) ((NetworkModule) target).states).onNext(Boolean.FALSE);
                break;
            case 12:
                ((Bj.b_2) ((StatusHolder) target).states).onNext(Boolean.FALSE);
                break;
            case 13: {
                Loader presenter = (Loader) target;
                presenter.ready = true;
                // ready is set before update(), so the update sees it.
                presenter.update();
            }
            break;
            case 14: {
                RemoteConfig config = (RemoteConfig) target;
                // The lock on config makes the check and the clear atomic against other code
                // synchronizing on the same RemoteConfig.
                synchronized (config) {
                    if (config.pending != null) {
                        config.pending = null;
                    }
                }
                break;
            }
            case 15: {
                ArrayList events = ((EventQueue) target).events;
                // Skips removeIf when empty; otherwise every event matching IndexedPredicate(21)
                // is removed in place.
                if (!events.isEmpty()) {
                    events.removeIf(new IndexedPredicate(21));
                }
            }
            break;
            case 16:
                ((Bj.f_2) target).onComplete();
                break;
            case 17: {
                ScreenFlow current = (ScreenFlow) target;
                // The direction is set before back() so that navigation uses left-to-right.
                current.host.direction = Transition.LEFT_TO_RIGHT;
                current.navigator().back();
            }
            break;
            case 18: {
                ScreenFlow current = (ScreenFlow) target;
                current.host.direction = Transition.LEFT_TO_RIGHT;
                current.navigator().back();
            }
            break;
            case 19: {
                ContainerNode presenter = (ContainerNode) target;
                presenter.pending = null;
                // pending is cleared before setWaiting(false) runs.
                presenter.setWaiting(false);
            }
            break;
            case 20: {
                TitleNode presenter = (TitleNode) target;
                presenter.postCommandWithData(TitleCommand.SHOW_PROGRESS, Boolean.FALSE);
                break;
            }
            case 21: {
                LegalPageNode presenter = (LegalPageNode) target;
                presenter.postCommandWithData(LegalPageCommand.SHOW_PROGRESS, Boolean.FALSE);
                break;
            }
            case 22: {
                NodeWrapper presenter = (NodeWrapper) target;
                // The flag is cleared and progress hidden before close().
                presenter.inProgress = false;
                presenter.postCommand(WrapperCommand.HIDE_PROGRESS);
                presenter.close();
            }
            break;
            case 23: {
                NavigationNode node = (NavigationNode) target;
                node.busy = false;
            }
            break;
            case 24: {
                Deque hosts = (Deque) target;
                hosts.clear();
                break;
            }
            case 25: {
                ResendCodeCallback callback = (ResendCodeCallback) target;
                // Only dereferences the callback: a null target throws, otherwise nothing happens.
                callback.getClass();
                break;
            }
            case 26: {
                ScreenFlow dialog = (ScreenFlow) target;
                dialog.applyLeftToRightLayout();
                break;
            }
            case 27: {
                ScreenFlow dialog = (ScreenFlow) target;
                dialog.close();
                break;
            }
            case 28: {
                ProfileStep dialog = (ProfileStep) target;
                dialog.host.header.refresh();
                break;
            }
            default: {
                CodeRequest presenter = (CodeRequest) target;
                presenter.running = false;
                // running is cleared before refresh(), so refresh() reads it as false.
                presenter.refresh();
            }
        }
    }
}
