/*
 * Runs one reset or teardown action against a single target object, picked by an integer kind, so
 * many different clean-ups can be scheduled as one Task type. The constructor takes the target
 * first and the kind second. run casts the target to the type its kind expects, so a kind paired
 * with the wrong target fails with ClassCastException only when the task runs. Several cases empty
 * a store and then push its emptied contents to a subject, so observers see the cleared state.
 */
package app.chat;

import app.commands.ContactSearchEvent;
import app.commands.DriverScreenEvent;
import app.commands.JobsListEvent;
import app.commands.MainScreenEvent;
import app.commands.TransferEvent;

import app.presenter.BalancePresenter;
import app.presenter.MainScreenPresenter;
import app.presenter.OnboardingPresenter;
import app.presenter.PaymentHost;
import app.presenter.PhoneSearchPresenter;
import app.presenter.PreordersPresenter;
import app.presenter.SendPresenter;

import app.model2.License;
import app.model2.PendingMessage;
import app.model2.ProfileHolder;

import app.events.MessagesAction;
import app.events.NotificationsAction;
import app.events.PaymentCodeAction;

import disposables.SubscriptionSet;
import app.disposal.DisposalHandle;
import app.dispatch4.DispatchSlots;
import app.drivercache.DriverStateCache;
import app.drivercache.DriverStatusCache;
import reactive.Task;
import app.callbacks.AppHelper;
import app.io.ClosableHandle;
import logging.Logger2;
import chat.ChatMessage;
import app.outbox.ConversationSession;
import app.outbox.PendingMessageQueue;
import app.reactive.PublishBuffer;
import app.screen.MessagesPresenter;
import app.screen.NotificationsPresenter;
import app.screen.PaymentCodePresenter;
import containers.Settings2;
import app.driver.core.DriverSessionPresenter;
import app.driver.core.RequestBuilder;
import app.status.StatusChangeRequest;
import app.streaming.UpdateStreamer;
import app.api.TextReader;
import app.tracking.SubscriptionTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class ClearTask implements Task {
  /**
   * Selects the branch in run. Kinds 0 to 28 have their own cases; every other value, including
   * negatives, falls to the SendPresenter branch.
   */
  public final int kind;
  public final Object target;
  public ClearTask(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        Map target = (Map) this.target;
        target.clear();
        break;
      }
      case 1: {
        ConfirmationStore target = (ConfirmationStore) this.target;
        target.confirmed.clear();
        target.pending.clear();
        // Emits the now-empty confirmed values after both maps are cleared, so subscribers are
        // told about the reset.
        target.confirmedSubject.onNext(target.confirmed.values());
        break;
      }
      case 2: {
        ChatIndex target = (ChatIndex) this.target;
        // Clears the flat collections and their per-chat counterparts for items, pending entries
        // and sent entries in one step.
        target.itemsByChat.clear();
        target.items.clear();
        target.pendingItems.clear();
        target.pendingByChat.clear();
        target.sentItems.clear();
        target.sentByChat.clear();
        break;
      }
      case 3: {
        ChatMessageCache target2 = (ChatMessageCache) this.target;
        target2.messagesByChat.clear();
        target2.messageSubjectsByChat.clear();
        break;
      }
      case 4: {
        ConversationState target = (ConversationState) this.target;
        // Marks the conversation inactive and publishes an empty item list before the sorted store
        // is emptied.
        target.activeSubject.onNext(false);
        target.itemsSubject.onNext(Collections.emptyList());
        Settings2 sortedStore = target.sortedStore;
        ((TreeSet) sortedStore.sorted).clear();
        ((HashMap) sortedStore.byKey).clear();
        // Republishes only after both the TreeSet and the HashMap of the sorted store have been
        // emptied.
        target.publishSorted();
        break;
      }
      case 5: {
        HistoryStore target2 = (HistoryStore) this.target;
        HashMap map = target2.entries;
        map.clear();
        // Emits the values view of the map that was just cleared, so the emitted collection is
        // empty.
        target2.changeSubject.onNext(map.values());
        break;
      }
      case 6: {
        TextReader target = (TextReader) this.target;
        target.release();
        break;
      }
      case 7: {
        MessagesPresenter target = (MessagesPresenter) this.target;
        target.setViewState(MessagesAction.SHOW_PROGRESS, false);
        break;
      }
      case 8: {
        NotificationsPresenter target = (NotificationsPresenter) this.target;
        target.setViewState(NotificationsAction.SHOW_PROGRESS, false);
        break;
      }
      case 9: {
        PaymentCodePresenter target = (PaymentCodePresenter) this.target;
        target.setViewState(PaymentCodeAction.ENABLE_ACTION, true);
        break;
      }
      case 10: {
        PendingMessageQueue target = (PendingMessageQueue) this.target;
        // Clears the flushing flag before draining, then moves each queued record into the chat
        // cache.
        target.flushing = false;
        CopyOnWriteArrayList pending = target.pending;
        // Iterating a CopyOnWriteArrayList walks a snapshot, so removing each record inside the
        // loop does not break the iteration. A record is removed only after its message has been
        // added, so if addMessage throws, that record and the ones after it stay queued.
        for (PendingMessage record : (CopyOnWriteArrayList<PendingMessage>) pending) {
          // The cache is fetched from the provider for every record rather than once before the
          // loop.
          ChatMessageCache cache = (ChatMessageCache) target.cacheProvider.get();
          ChatMessage chatMessage = new ChatMessage(record, target.origin);
          cache.addMessage(chatMessage);
          pending.remove(record);
        }
        break;
      }
      case 11: {
        UpdateStreamer target = (UpdateStreamer) this.target;
        PublishBuffer processor = target.processor;
        // Completes the processor unless it has already terminated without an error; a null
        // processor is skipped.
        if (processor != null && (processor.subscribers.get() != PublishBuffer.TERMINATED || processor.error != null)) {
          target.processor.onComplete();
        }
        target.active = false;
        target.lastIndex = -1;
        break;
      }
      case 12: {
        ConversationSession target = (ConversationSession) this.target;
        // Clears the session's sorted conversation store and republishes it, then stops its
        // streamer the same way kind 11 does. Unlike kind 4, it does not touch the active flag or
        // the item list.
        ConversationState state = target.conversation;
        Settings2 sortedStore = state.sortedStore;
        ((TreeSet) sortedStore.sorted).clear();
        ((HashMap) sortedStore.byKey).clear();
        state.publishSorted();
        UpdateStreamer target2 = target.streamer;
        PublishBuffer processor = target2.processor;
        if (processor != null && (processor.subscribers.get() != PublishBuffer.TERMINATED || processor.error != null)) {
          target2.processor.onComplete();
        }
        target2.active = false;
        target2.lastIndex = -1;
        break;
      }
      case 13: {
        StatusChangeRequest target = (StatusChangeRequest) this.target;
        RequestBuilder builder = target.owner;
        DriverSessionPresenter presenter = (DriverSessionPresenter) builder.parent;
        // The finish time is read from the presenter's clock before the request is taken out of
        // the builder's list.
        target.finishedAt = presenter.clock.now();
        ((ArrayList) builder.state).remove(target);
        // Status changes slower than ten seconds are reported.
        if (target.finishedAt - target.startedAt > 10000) {
          // The message joins the request's toString with driver fields from the license, the
          // presenter's activeOrder and the profile's companyName.
          License license = (License) presenter.vehicleSettings;
          ((Logger2) builder.key).logMessage("Very big response time for changing order status:\n" + target + "\ndriverId = " + license.driverId + "\ndriverFullName = " + license.driverFullName + "\ncompanyId = " + presenter.activeOrder + "\ncompanyName = " + ((ProfileHolder) presenter.lastSessionMessage).companyName);
        }
        break;
      }
      case 14: {
        driver.DriverSession target = (driver.DriverSession) this.target;
        target.current = null;
        break;
      }
      case 15: {
        AppHelper target = (AppHelper) this.target;
        target.second = null;
        break;
      }
      case 16: {
        Consumer target = (Consumer) this.target;
        target.accept(false);
        break;
      }
      case 17: {
        ClosableHandle target = (ClosableHandle) this.target;
        // The closed flag makes this idempotent: only the first run closes the resource, and later
        // runs do nothing.
        if (!target.closed) {
          target.closed = true;
          // The flag is set before close is called, so the handle counts as closed even if close
          // throws.
          target.resource.close();
        }
        break;
      }
      case 18: {
        DriverStateCache target = (DriverStateCache) this.target;
        target.clear();
        break;
      }
      case 19: {
        // Kinds 18 and 19 run the same clear on a DriverStateCache.
        DriverStateCache target = (DriverStateCache) this.target;
        target.clear();
        break;
      }
      case 20: {
        DriverStatusCache target = (DriverStatusCache) this.target;
        target.clear();
        break;
      }
      case 21: {
        DispatchSlots target = (DispatchSlots) this.target;
        SubscriptionTracker tracker = (SubscriptionTracker) target.store;
        DisposalHandle listener = (DisposalHandle) target.handle;
        PublishBuffer processor = (PublishBuffer) target.source;
        // Detaches the listener from the tracker's registry and drops the processor before the
        // listener is released.
        tracker.registry.unregister(listener);
        tracker.processors.remove(processor);
        listener.release();
        break;
      }
      case 22: {
        SubscriptionSet target = (SubscriptionSet) this.target;
        target.dispose();
        break;
      }
      case 23: {
        PaymentHost target = (PaymentHost) this.target;
        // Drops the pending toggle, re-enables the online switch and hides the progress indicator.
        target.pendingToggle = null;
        target.setViewState(DriverScreenEvent.SET_DRIVER_ONLINE_STATE_ENABLED, true);
        target.setViewState(DriverScreenEvent.SHOW_PROGRESS, false);
        break;
      }
      case 24: {
        OnboardingPresenter target = (OnboardingPresenter) this.target;
        target.refresh();
        break;
      }
      case 25: {
        BalancePresenter target = (BalancePresenter) this.target;
        target.loaded = true;
        target.refresh();
        break;
      }
      case 26: {
        MainScreenPresenter target = (MainScreenPresenter) this.target;
        target.pendingAction = null;
        target.setViewState(MainScreenEvent.SHOW_PROGRESS, false);
        break;
      }
      case 27: {
        PhoneSearchPresenter target = (PhoneSearchPresenter) this.target;
        target.setViewState(ContactSearchEvent.SHOW_PROGRESS, false);
        break;
      }
      case 28: {
        PreordersPresenter target = (PreordersPresenter) this.target;
        target.setViewState(JobsListEvent.SHOW_PROGRESS, false);
        break;
      }
      default: {
        // Any kind not matched above lands here, so the target must be a SendPresenter. The
        // sending flag is cleared before the enabled state is recomputed and progress is hidden.
        SendPresenter target2 = (SendPresenter) this.target;
        target2.sending = false;
        target2.updateSendEnabled();
        target2.setViewState(TransferEvent.SHOW_PROGRESS, false);
        break;
      }
    }
  }
}
