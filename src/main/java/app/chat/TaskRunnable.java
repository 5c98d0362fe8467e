/*
 * Applies one update to a target object using a single argument, with an integer kind picking the
 * update, so chat, driver and settings stores can all be changed through one Task type. The
 * constructor takes kind, target and argument in that order. Most chat cases come in pairs: an add
 * case stores the argument's holder under the chat id read from its MessageKey, and a remove case
 * deletes every entry for a chat id through KeyMatchPredicate. Stores that own a subject emit
 * their full current values after each change.
 */
package app.chat;

import app.core.AddressParts;
import app.ack.AckHolder;
import app.address.AddressHolder;
import app.chatdata.HistoryState;
import app.chatdata.PendingEntry;
import app.delegate.FlexibleDelegate;
import app.dispatch4.DispatchSlots;
import app.draft.DraftHolder;
import app.drivercache.DriverStateCache;
import app.driverstate.DriverStateStore;
import app.driverview.DriverState;
import reactive.Task;
import app.dispatch8.BaseNode;
import app.bootstrap.DelegatingHandler;
import widget.BaseHolder;
import app.core2.ResourceHub;
import payments.MessageKey;
import app.navigation.ShortLinkHolder;
import app.logging.Logger2;
import app.navigation.NavigationApp;
import app.nodes.NodeRegistry;
import app.pending.PendingHolder;
import subjects.OrderList;
import app.read.ReadHolder;
import app.seen.SeenHolder;
import app.request.RequestDetails;
import app.model.SessionHolder;
import app.typing.TypingHolder;
import app.wrapper2.WrappedValue;

import commonutil.KeyValueEntry;

import payments.Address2;
import payments.ChatId;
import payments.LatLng2;

import app.model2.DriverUpdate;
import app.model2.ConfirmedEntry;
import app.model2.DelegateState;
import app.model2.HistoryUpdate;
import app.model2.DriverDetails;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TaskRunnable implements Task {
  /**
   * Kinds 0 to 28 have their own cases; every other value, including negatives, is treated as a
   * driver update.
   */
  public final int kind;
  public final Object target;
  /**
   * Its expected type depends on kind; a mismatch raises ClassCastException when run executes.
   */
  public final Object argument;
  public TaskRunnable(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }
  @Override
  public final void run() {
    switch (kind) {
      case 0: {
        DraftMapHolder target = (DraftMapHolder) this.target;
        ChatId arg = (ChatId) argument;
        // Each map entry is handed to ChatMapVisitor in mode 0, together with the holder and the
        // chat id.
        target.map.forEach(new ChatMapVisitor(0, target, arg));
        break;
      }
      case 1: {
        DraftMapHolder target = (DraftMapHolder) this.target;
        BaseHolder arg = (DraftHolder) argument;
        // Keyed by chat id alone, so a later draft for the same chat replaces the earlier one.
        target.map.put((ChatId) ((MessageKey) arg.getTarget()).chatId, arg);
        break;
      }
      case 2: {
        ConfirmationStore target = (ConfirmationStore) this.target;
        PendingEntry arg = (PendingEntry) argument;
        // Pending entries are stored without emitting; only confirmation and removal emit on
        // confirmedSubject.
        target.pending.put(arg.id, arg);
        break;
      }
      case 3: {
        ConfirmationStore target = (ConfirmationStore) this.target;
        ConfirmedEntry arg = (ConfirmedEntry) argument;
        target.confirmed.put(arg.id, arg);
        // Confirming moves the entry: it is put into confirmed and dropped from pending under the
        // same id, and then the confirmed values are emitted.
        target.pending.remove(arg.id);
        target.confirmedSubject.onNext(target.confirmed.values());
        break;
      }
      case 4: {
        ConfirmationStore target = (ConfirmationStore) this.target;
        ChatId arg = (ChatId) argument;
        // Removes the chat id from both maps and emits even when neither map held it.
        target.confirmed.remove(arg);
        target.pending.remove(arg);
        target.confirmedSubject.onNext(target.confirmed.values());
        break;
      }
      case 5: {
        PendingMapHolder target = (PendingMapHolder) this.target;
        ChatId chatId = (ChatId) argument;
        // The second argument selects the predicate's mode: 0 for pending, then 1 for read, 2 for
        // sent, 3 for delivered, 4 for seen and 5 for acknowledgements.
        target.map.entrySet().removeIf(new KeyMatchPredicate(chatId, 0));
        break;
      }
      case 6: {
        PendingMapHolder target = (PendingMapHolder) this.target;
        BaseHolder arg = (PendingHolder) argument;
        target.map.put((ChatId) ((MessageKey) arg.getTarget()).chatId, arg);
        break;
      }
      case 7: {
        ReadMapHolder target = (ReadMapHolder) this.target;
        BaseHolder arg = (ReadHolder) argument;
        target.map.put((ChatId) ((MessageKey) arg.getTarget()).chatId, arg);
        break;
      }
      case 8: {
        ReadMapHolder target = (ReadMapHolder) this.target;
        ChatId chatId = (ChatId) argument;
        target.map.entrySet().removeIf(new KeyMatchPredicate(chatId, 1));
        break;
      }
      case 9: {
        SentMapHolder target = (SentMapHolder) this.target;
        BaseHolder arg = (RequestDetails) argument;
        target.map.put((ChatId) ((MessageKey) arg.getTarget()).chatId, arg);
        break;
      }
      case 10: {
        SentMapHolder target = (SentMapHolder) this.target;
        ChatId chatId = (ChatId) argument;
        target.map.entrySet().removeIf(new KeyMatchPredicate(chatId, 2));
        break;
      }
      case 11: {
        DeliveredMapHolder target = (DeliveredMapHolder) this.target;
        BaseHolder arg = (WrappedValue) argument;
        target.map.put((ChatId) ((MessageKey) arg.getTarget()).chatId, arg);
        break;
      }
      case 12: {
        DeliveredMapHolder target = (DeliveredMapHolder) this.target;
        ChatId chatId = (ChatId) argument;
        target.map.entrySet().removeIf(new KeyMatchPredicate(chatId, 3));
        break;
      }
      case 13: {
        ConversationState target = (ConversationState) this.target;
        Boolean arg = (Boolean) argument;
        target.activeSubject.onNext(arg);
        break;
      }
      case 14: {
        SeenMapHolder target = (SeenMapHolder) this.target;
        BaseHolder arg = (SeenHolder) argument;
        // Seen holders are nested. An inner map per chat is created on first use by
        // SwitchMapper(12) and is then keyed by message id, so several seen markers are kept per
        // chat.
        Map chatMap = (Map) target.map.computeIfAbsent((ChatId) ((MessageKey) arg.getTarget()).chatId, new app.mapping.SwitchMapper(12));
        chatMap.put((ChatId) ((MessageKey) arg.getTarget()).messageId, arg);
        break;
      }
      case 15: {
        SeenMapHolder target = (SeenMapHolder) this.target;
        ChatId chatId = (ChatId) argument;
        target.map.entrySet().removeIf(new KeyMatchPredicate(chatId, 4));
        break;
      }
      case 16: {
        AckMapHolder target = (AckMapHolder) this.target;
        BaseHolder arg = (AckHolder) argument;
        target.map.put((ChatId) ((MessageKey) arg.getTarget()).chatId, arg);
        break;
      }
      case 17: {
        AckMapHolder target = (AckMapHolder) this.target;
        ChatId chatId = (ChatId) argument;
        target.map.entrySet().removeIf(new KeyMatchPredicate(chatId, 5));
        break;
      }
      case 18: {
        HistoryStore target2 = (HistoryStore) this.target;
        HistoryUpdate arg = (HistoryUpdate) argument;
        ChatId chatId = arg.chatId;
        List newHistoryList = arg.entries;
        HashMap historyMap = target2.entries;
        // An unknown chat gets a new HistoryState built with the update's meta. A known chat only
        // has its entries replaced, with null becoming an empty list, and keeps its old meta.
        HistoryState historyState = (HistoryState) historyMap.get(chatId);
        if (historyState == null) {
          historyMap.put(chatId, new HistoryState(chatId, arg.meta, newHistoryList));
        } else {
          historyState.entries = newHistoryList != null ? newHistoryList : Collections.emptyList();
        }
        // The whole values view is emitted after every update, not just the chat that changed.
        target2.changeSubject.onNext(historyMap.values());
        break;
      }
      case 19: {
        TypingMapHolder target = (TypingMapHolder) this.target;
        ChatId chatId = (ChatId) argument;
        // Uses the same visitor as kind 0, in mode 1, for typing holders.
        target.map.forEach(new ChatMapVisitor(1, target, chatId));
        break;
      }
      case 20: {
        TypingMapHolder target = (TypingMapHolder) this.target;
        BaseHolder arg = (TypingHolder) argument;
        target.map.put((ChatId) ((MessageKey) arg.getTarget()).chatId, arg);
        break;
      }
      case 21: {
        AddressHolder target = (AddressHolder) this.target;
        Address2 arg = (Address2) argument;
        // Replaces the stored address; a null argument clears it.
        target.address = arg;
        break;
      }
      case 22: {
        NodeRegistry target = (NodeRegistry) this.target;
        BaseNode arg = (BaseNode) argument;
        // Removes the node from the registry's collection; nothing is emitted.
        target.nodes.remove(arg);
        break;
      }
      case 23: {
        AddressParts target = (AddressParts) this.target;
        List arg = (List) argument;
        Logger2 logger = (Logger2) target.logger;
        StringBuilder initBuilder = new StringBuilder();
        initBuilder.append("Add payment account infos is empty for paymentGatewayIds: ");
        // A null list is written as the text null. The exception is built only to be logged, and
        // run does not throw it.
        String listStr = arg != null ? arg.toString() : "null";
        IllegalStateException exception = new IllegalStateException(initBuilder.append(listStr).toString());
        logger.logException(exception);
        break;
      }
      case 24: {
        DispatchSlots target = (DispatchSlots) this.target;
        ChatId chatId = (ChatId) argument;
        HashMap driversMap = (HashMap) target.store;
        // The driver id is emitted on the sink only when the removal found that driver; an unknown
        // id just logs a warning.
        if (driversMap.remove(chatId) != null) {
          OrderList subject = (OrderList) target.sink;
          subject.onNext(chatId);
        } else {
          Logger2 logger = (Logger2) target.source;
          logger.logWarning("Tried to dispose of the driver with id " + chatId + ", but there is no such driver in the cache");
        }
        break;
      }
      case 25: {
        FlexibleDelegate target = (FlexibleDelegate) this.target;
        DelegateState arg = (DelegateState) argument;
        target.target = arg;
        break;
      }
      case 26: {
        ShortLinkHolder target = (ShortLinkHolder) this.target;
        NavigationApp arg = (NavigationApp) argument;
        // Saves the app's toString under the default_navigation_app key in the target's store.
        target.store.putString("default_navigation_app", arg.toString());
        break;
      }
      case 27: {
        DelegatingHandler target = (DelegatingHandler) this.target;
        SessionHolder arg = (SessionHolder) argument;
        HashMap primaryMap = (HashMap) target.primary;
        LatLng2 driverLocation = arg.secondState;
        ChatId driverId = arg.firstState;
        // A null location removes the driver from the map instead of storing null. In both cases
        // the session holder is then forwarded to the secondary subject.
        if (driverLocation != null) {
          primaryMap.put(driverId, driverLocation);
        } else {
          primaryMap.remove(driverId);
        }
        OrderList secondary = (OrderList) target.secondary;
        secondary.onNext(arg);
        break;
      }
      case 28: {
        ResourceHub target2 = (ResourceHub) this.target;
        KeyValueEntry arg = (KeyValueEntry) argument;
        DriverStateStore dHolder = (DriverStateCache) target2.holder;
        ChatId chatId = (ChatId) arg.key;
        DriverDetails info = (DriverDetails) arg.value;
        // state.details is written directly, so getState must return a non-null state for this id.
        // The change is then announced for that id.
        DriverState state = (DriverState) dHolder.getState(chatId);
        state.details = info;
        dHolder.notifyChanged(chatId);
        break;
      }
      // Every unmatched kind treats the argument as a DriverUpdate and passes it to the cache
      // keyed by its driverId.
      default: {
        ResourceHub target2 = (ResourceHub) this.target;
        DriverUpdate update = (DriverUpdate) argument;
        DriverStateCache dHolder = (DriverStateCache) target2.holder;
        dHolder.update(update.driverId, update);
        break;
      }
    }
  }
}
