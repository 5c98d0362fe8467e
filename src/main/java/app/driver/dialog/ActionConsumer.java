/*
 * Packs several small callbacks into one Consumer. The constructor fixes a case number and two
 * captured objects. accept then casts those objects and the incoming value to the types that case
 * needs. Branches cover a location toggle, a document text edit, instant-offer answer tracking,
 * dialog button presses, a gated toggle, operator tagging, a log upload request, log key parsing
 * and a screen subscription chain. The instance keeps no mutable state of its own. Case 7 reads
 * and writes the static pending map of OfferAnswerTracker, which is shared by every caller.
 */
package app.driver.dialog;

import app.analytics.EventAttributes;
import app.callbacks.CallbackConsumer;
import app.consumers.EmptyConsumer;
import app.dispatch6.TypedDispatcher;
import host.DialogButton;
import app.dialogs.DialogButtonHandler;
import app.disposables.Cancellable;
import app.screen.ScreenItem;
import app.actions.ActionType;
import app.actions.ActionMessage;
import app.documents.DocumentText;
import app.functional.Callbacks;
import app.functional.EmptyAction;
import app.functions.StreamFunction;
import state.ToggleState;
import app.ui.fields.DialogHost;
import app.http.HttpMethod;
import app.http.HttpRequestBuilder;
import app.location.LocationItem;
import ui.locationservices.LocationServicesPresenter;
import app.menu.ItemConsumer;
import app.logutil.LogManagementUtils;
import app.monitoring.OperatorMonitor;
import app.observers.CallbackObserver;
import app.offerstats.OfferAnswerTracker;
import app.offerstats.PendingAnswer;
import app.operators.EachCallbackStream;
import operators.OperatorStream;
import app.remotelog.LogStore;
import app.remotelog.LogUploader;
import app.base.ScreenRequest;
import app.rx.EventSubject;
import app.rxhooks.AssemblyHooks;
import app.screens.PresenterCallback;
import app.screens.ScreenPresenter;
import app.session.SessionState;
import app.settings.SettingsPresenter;
import app.stream.EventStream;
import app.strings.StringHelpers;
import app.text.TextJoiner;
import app.tracking.TrackedEvent;
import app.trips.TripOffer;
import app.util.ValuePair;

import payments.ChatId;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

public final class ActionConsumer implements Consumer {
    /**
     * Selects the branch in accept. Any value other than 0 through 8 runs the default branch.
     */
    public final int kind;
    /**
     * Captured context whose runtime type depends on kind. A mismatch only fails, with
     * ClassCastException, when accept runs.
     */
    public final Object first;
    public final Object second;

    public ActionConsumer(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void accept(final Object o) {
        final int kind = this.kind;
        final Object first = this.first;
        final Object second = this.second;
        switch (kind) {
            // Publishes the item's id paired with the new boolean on the presenter's subject, so
            // observers learn which location item changed and to what.
            default: {
                final LocationServicesPresenter presenter = (LocationServicesPresenter)first;
                final LocationItem locationItem = (LocationItem)second;
                final Boolean value = (Boolean)o;
                presenter.subject.onNext((Object)new ValuePair(locationItem.id, value));
                return;
            }
            case 8: {
                final SettingsPresenter settingsPresenter = (SettingsPresenter)first;
                final ScreenItem documentField = (ScreenItem)second;
                final String text = (String)o;
                // Wraps the edited text with the field's key, so the settings handler can tell
                // which document field the text belongs to.
                settingsPresenter.actionHandler.onNext((Object)new ActionMessage(ActionType.SET_DOCUMENT_TEXT, new DocumentText(documentField.key, text)));
                return;
            }
            case 7: {
                final OfferAnswerTracker tracker = (OfferAnswerTracker)first;
                final HashSet<ChatId> set = (HashSet<ChatId>)second;
                final TripOffer offer = (TripOffer)o;
                final ChatId id = offer.getId();
                // The offer id goes into the caller's set before any check, so every offer seen is
                // collected whether or not it is tracked.
                set.add(id);
                // This map is static, so pending entries outlive this consumer and stay until they
                // are removed below.
                final HashMap pending = OfferAnswerTracker.pending;
                final PendingAnswer pendingAnswer = (PendingAnswer)pending.get(id);
                // With no pending entry, tracking starts only for instant offers; other offers are
                // ignored.
                if (pendingAnswer == null) {
                    if (offer.isInstantOffer()) {
                        pending.put(id, new PendingAnswer(tracker.analytics.createEvent("instant_offer_answering")));
                    }
                }
                else {
                    final TrackedEvent event = pendingAnswer.event;
                    final long now = tracker.clock.now();
                    final Long expiresAt = offer.getExpiresAt();
                    // The event is sent only for an answered offer that has not expired, and a
                    // null expiresAt counts as no expiry. Example: now 1000 and expiresAt 900 send
                    // nothing and leave the entry pending for a later call.
                    if ((expiresAt == null || expiresAt > now) && offer.isAnswered()) {
                        event.put("via_bubble", String.valueOf(pendingAnswer.viaBubble));
                        // Maps the recorded answer code to a label: 1 is not_specified, 2 accept,
                        // 3 reject and 4 bid. Any other code makes this branch throw.
                        final int answer = pendingAnswer.answer;
                        String s;
                        if (answer != 1) {
                            if (answer != 2) {
                                if (answer != 3) {
                                    if (answer != 4) {
                                        throw null;
                                    }
                                    s = "bid";
                                }
                                else {
                                    s = "reject";
                                }
                            }
                            else {
                                s = "accept";
                            }
                        }
                        else {
                            s = "not_specified";
                        }
                        event.put("answer", s);
                        event.send();
                        // Removing the entry after sending means a later call for the same id
                        // starts fresh instead of reporting again.
                        pending.remove(id);
                    }
                }
                return;
            }
            case 6: {
                final DialogButtonHandler handler = (DialogButtonHandler)first;
                // Forwards the captured button to the handler; the incoming value is ignored.
                handler.handleButton((DialogButton)second);
                return;
            }
            case 5: {
                final ToggleState toggleState = (ToggleState)first;
                final Consumer consumer = (Consumer)second;
                final Boolean value = (Boolean)o;
                // The value is passed on only while the toggle is enabled; otherwise it is
                // dropped.
                if (toggleState.enabled) {
                    consumer.accept(value);
                }
                return;
            }
            case 4: {
                final OperatorMonitor operatorMonitor = (OperatorMonitor)first;
                final EventAttributes attributes = (EventAttributes)second;
                final List list = (List)o;
                // getClass on a null monitor throws NullPointerException, so a missing monitor
                // fails here before the attribute is written.
                operatorMonitor.getClass();
                // The list is joined into one string and stored under the operator attribute.
                attributes.put("operator", TextJoiner.joinToString(list));
                return;
            }
            case 3: {
                final LogUploader logUploader = (LogUploader)first;
                final String body = (String)second;
                final HttpRequestBuilder request = (HttpRequestBuilder)o;
                logUploader.getClass();
                // Fills the builder in place: a POST whose path ends in the uploader's client id.
                // getBytes without a charset uses the platform default encoding.
                request.method = HttpMethod.POST;
                request.body = body.getBytes();
                request.url = StringHelpers.concat("/api/log/", logUploader.clientId);
                return;
            }
            case 2: {
                final LogStore logStore = (LogStore)first;
                final String key = (String)second;
                final Integer count = (Integer)o;
                Optional optional;
                // Example: key "a_Q12" splits into "a" and "Q12", then "Q12" splits into "" and
                // "12", giving 12. A key such as "abc" has no second part, so the index error is
                // logged and the Optional is empty.
                try {
                    // The number follows "Q" in the second "_"-separated part of the key.
                    optional = Optional.ofNullable(Integer.valueOf(key.split("_")[1].split("Q")[1]));
                }
                catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                    LogManagementUtils.logger.warn(e, "LogManagementUtils getCountAsIntOptional({}): {}", key,
                            e.getClass().getSimpleName());
                    optional = Optional.empty();
                }
                // Only a parsed number reaches ItemConsumer, together with the store, the incoming
                // count and the key.
                optional.ifPresent(new ItemConsumer(logStore, count, key, 2));
                return;
            }
            case 1: {
                final ScreenPresenter presenter = (ScreenPresenter)first;
                final ScreenRequest request = (ScreenRequest)second;
                final EventSubject events = ((SessionState)o).events;
                // Builds a chain on the session's event subject: an operator stream using a
                // function made from the request, then an onNext step, then an onError step. Each
                // stage is passed through AssemblyHooks.wrap.
                final StreamFunction function = new StreamFunction(request, 24);
                events.getClass();
                final EventStream filtered = AssemblyHooks.wrap(new OperatorStream(events, function, 5));
                // Values go to a callback built from the presenter and the request. Errors in the
                // chain go to a presenter callback.
                final CallbackConsumer onNext = new CallbackConsumer(8, presenter, request);
                final EmptyConsumer emptyConsumer = Callbacks.EMPTY_CONSUMER;
                final EmptyAction emptyAction = Callbacks.EMPTY_ACTION;
                filtered.getClass();
                final EventStream withNext = AssemblyHooks.wrap(new EachCallbackStream(filtered, onNext, emptyConsumer, emptyAction));
                final PresenterCallback onError = new PresenterCallback(presenter, 9);
                withNext.getClass();
                final EventStream withError = AssemblyHooks.wrap(new EachCallbackStream(withNext, emptyConsumer, onError, emptyAction));
                withError.getClass();
                final TypedDispatcher errorConsumer = Callbacks.ERROR_CONSUMER;
                // The final observer ignores values and sends errors to the shared error consumer;
                // all the work happens in the earlier stages.
                final CallbackObserver observer = new CallbackObserver(emptyConsumer, errorConsumer);
                withError.subscribe(observer);
                final Cancellable[] cancellables = {observer};
                // The observer is kept in the presenter's subscriptions alongside its other
                // cancellables.
                presenter.subscriptions.addAll(cancellables);
                return;
            }
            case 0: {
                // Same as case 6, except the captured object is a DialogHost, used through its
                // DialogButtonHandler type.
                final DialogButtonHandler handler = (DialogHost)first;
                handler.handleButton((DialogButton)second);
                return;
            }
        }
    }
}
