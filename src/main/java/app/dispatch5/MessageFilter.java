/*
 * Groups small message, order and presenter callbacks behind one selector fixed at construction,
 * and each interface method switches on it to log, test or unwrap its argument. Single-argument
 * apply carries most of the logic. It passes displayable inbound messages through and swaps the
 * rest for a shared filtered marker, encodes proto messages to bytes, and turns nullable fields
 * into Optionals or lists. Two-argument apply, transform and the two-argument test ignore the
 * selector entirely. An argument that does not match the cast in the branch reached throws
 * ClassCastException.
 */
package app.dispatch5;

import app.presenter.SendPresenter;
import app.presenter.WalletTopUpPresenter;
import app.presenter.ConfigPresenter;
import app.presenter.SelectablePresenter;

import app.model2.ContainerItem;
import app.model2.ItemsHolder;
import app.model2.ItemsResult;
import app.model2.OptionalHolder;
import app.model2.OrderStatus;

import app.message.MessageBatch;
import app.messaging2.InboundMessage;
import enums.DetailLevels;
import app.sink.MessageResult;
import app.filtered.FilteredMessage;
import app.filter.IndexedPredicate;
import app.request.Request2;
import app.confirm.Confirmation;
import app.transform.Transformer;
import app.flag.Flagged;
import app.callbacks.ResultConsumer;
import app.callbacks.BiMapper;
import app.callbacks.PairPredicate;
import app.callbacks.ResultMapper;
import app.functions.Consumer2;
import app.functional.ValueConsumer;
import app.functional.ValuePredicate;
import app.functional.ValueMapper;
import json.JsonObject;
import app.log.AppLog;
import app.messaging4.SendException;
import app.crash.Reporter;
import app.core2.OrderStates;
import orders.Pager;
import app.proto.ProtoMessage;
import app.serialize.Encoder;
import app.observable.ObservableValue;
import kotlin.collections.EmptyList;
import app.collect.CollectionUtils;
import app.rating.RatingInfo;
import app.navigation.NavigationEvent;
import commonutil.TextUtils2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Locale;
import java.util.Optional;
import java.util.stream.Collectors;

public final class MessageFilter implements ValueConsumer, ValuePredicate, ValueMapper, Transformer, ResultConsumer, BiMapper, PairPredicate, ResultMapper, Flagged, Consumer2 {
    // picks which behaviour each callback method performs
    public final int selector;

    public MessageFilter(final int selector) {
        this.selector = selector;
    }

    /**
     * Selector 0 logs how many messages a fetched batch holds, and selector 1 logs a cache write
     * failure. Every other selector passes the throwable to the crash reporter with a fixed
     * geocoding message.
     */
    @Override
    public void accept(final Object messageApiModel) {
        switch (selector) {
            case 0:
                MessageBatch batch = (MessageBatch) messageApiModel;
                Locale locale1 = Locale.US;
                AppLog.info("Successfully fetched " + batch.getMessages().size() + " messages from backend");
                break;
            case 1:
                Throwable t = (Throwable) messageApiModel;
                AppLog.error("Cache write error: " + t.getMessage());
                break;
            default:
                Throwable e = (Throwable) messageApiModel;
                Reporter.INSTANCE.log("Geocoding error on change order status.", e);
        }
    }

    /**
     * Reads the array stored under the key from the JsonObject, whatever the selector.
     */
    @Override
    public Object apply(final Object json, final Object key) {
        return ((JsonObject) json).getArray((String) key);
    }

    /**
     * A name that TextUtils2 judges blank maps to null. Any other name is wrapped with
     * ObservableValue.of.
     */
    @Override
    public Object transform(final Object value) {
        final String fullname = (String) value;
        if (TextUtils2.isBlank(fullname)) {
            return null;
        } else {
            return ObservableValue.of(fullname);
        }
    }

    /**
     * True only when both flags are false. For example, false and true give false, and a null flag
     * throws NullPointerException on unboxing.
     */
    @Override
    public boolean test(final Object objectValue1, final Object objectValue2) {
        final Boolean bool1 = (Boolean) objectValue1;
        final Boolean bool2 = (Boolean) objectValue2;
        return !bool1 && !bool2;
    }

    /**
     * Each selector expects its own input type. Most branches wrap a possibly null field in an
     * Optional, a list or a Boolean, and any unlisted selector maps a throwable to false.
     */
    @Override
    public Object apply(final Object messageReceived) {
        switch (selector) {
            case 16:
                final OptionalHolder holderO = (OptionalHolder) messageReceived;
                return Optional.ofNullable(holderO.value);
            case 3:
                final InboundMessage inboundMessage = (InboundMessage) messageReceived;
                // The payload type is converted to an ordinal. Levels 0 through 3 are wrapped as a
                // MessageResult for display, and any other level is replaced by the shared
                // FilteredMessage.
                final int level = DetailLevels.ordinalOf(inboundMessage.getPayload().getType());
                final MessageResult message;
                if (level == 0
                        || level == 1
                        || level == 2
                        || level == 3) {
                    message = MessageResult.of(inboundMessage);
                } else {
                    AppLog.debug("Filtering non-displayable message");
                    message = FilteredMessage.INSTANCE;
                }
                return message;
            case 11:
                final Confirmation confirmation = (Confirmation) messageReceived;
                return Optional.of(confirmation);
            case 12:
                final Collection<Object> items = (Collection<Object>) messageReceived;
                // True for two or more items. For example, a single-element collection gives false
                // and an empty one gives false.
                return items.size() >= 2;
            case 13:
                final Collection states = (Collection) messageReceived;
                // Collecting into a Set removes duplicate states that pass IndexedPredicate 14.
                return (Collection) states.stream().filter(new IndexedPredicate(14)).collect(Collectors.toSet());
            case 14:
                final Collection transitions = (Collection) messageReceived;
                // An empty collection is routed to ObservableValue.just with an empty list, and a
                // non-empty one goes through CollectionUtils.toObservable.
                return transitions.isEmpty() ? ObservableValue.just(EmptyList.INSTANCE) : CollectionUtils.toObservable(transitions);
            case 17:
                final byte[] bytes = (byte[]) messageReceived;
                return bytes;
            case 18:
                final WalletTopUpPresenter result = (WalletTopUpPresenter) messageReceived;
                // The top-up arguments' value may be null, which gives an empty Optional.
                return Optional.ofNullable(result.topUpArgs.value);
            case 19:
                final ConfigPresenter request = (ConfigPresenter) messageReceived;
                return Optional.ofNullable(request.settings);
            case 20:
                final RatingInfo requestInput = (RatingInfo) messageReceived;
                return Optional.ofNullable(requestInput.rating);
            case 21:
                final SelectablePresenter status2 = (SelectablePresenter) messageReceived;
                return CollectionUtils.fromNullable(status2.items);
            case 22:
                final SendPresenter response = (SendPresenter) messageReceived;
                return response.failed;
            case 23:
                final ProtoMessage protoMessage = (ProtoMessage) messageReceived;
                // Writes the message through the shared encoder into a growable in-memory buffer
                // and returns the buffer's bytes.
                final Encoder serializer = com.google.firebase.messaging.n_2.a;
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                try {
                    serializer.encode(protoMessage, output);
                } catch (IOException e) {
                }
                return output.toByteArray();
            case 9:
                final ItemsResult items2 = (ItemsResult) messageReceived;
                // A null item list becomes the shared immutable empty list, so callers never
                // receive null from this branch.
                return items2.items == null ? Collections.EMPTY_LIST : items2.items;
            case 6:
                final Boolean bool = (Boolean) messageReceived;
                return Request2.INSTANCE;
            case 7:
                final Optional<ContainerItem> rawType = (Optional<ContainerItem>) messageReceived;
                // Unwraps the container's item when present, and an absent container stays an
                // empty Optional. Optional.of throws NullPointerException if the item field is
                // null.
                if (!rawType.isPresent()) {
                    return Optional.empty();
                } else {
                    Object type = rawType.get();
                    return Optional.of(((ContainerItem) type).item);
                }
            case 8:
                ArrayList array = ((ItemsHolder) messageReceived).items;
                // A null list counts as size 0, so the result is true only for a non-null list
                // holding at least one element.
                return (array == null ? 0 : array.size()) > 0;
            default:
                final Throwable error = (Throwable) messageReceived;
                return false;
        }
    }

    /**
     * Selector 2 negates a progress flag, selector 15 checks an order's status, and selector 25
     * matches wallet navigation events. The remaining branches classify throwables by
     * SendException code.
     */
    @Override
    public boolean test(final Object bool) {
        switch (selector) {
            case 2:
                final Boolean progress = (Boolean) bool;
                return !progress;
            case 15:
                final OrderStatus status = ((Pager) bool).getStatus();
                // True only for statuses listed in OrderStates.TRANSFERRING_STATES.
                return OrderStates.TRANSFERRING_STATES.contains(status);
            case 25:
                final NavigationEvent navigationEvent = (NavigationEvent) bool;
                Object eventType = navigationEvent.info.get("NAVIGATION_INFO_TYPE");
                // Calling equals on the literal makes an event without a type entry yield false
                // instead of throwing.
                return "NAVIGATE_TO_WALLET_TYPE".equals(eventType);
            case 28:
                return SendException.codeOf((Throwable) bool) == 3;
            default:
                final int code = SendException.codeOf((Throwable) bool);
                // Codes 3 and 4 pass, and any other code, such as 5, fails.
                return code == 4 || code == 3;
        }
    }
}
