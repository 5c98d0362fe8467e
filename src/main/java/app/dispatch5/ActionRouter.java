/*
 * Bundles many small callbacks into one class whose integer selector, fixed at construction,
 * decides which branch each interface method runs. A single instance can therefore act as a
 * predicate, consumer, mapper, getter or task continuation. Most branches cast the argument to the
 * type that branch expects, then log it, test one field or unwrap one field, often into an
 * Optional. A caller must pair each selector with the method and argument type its branch expects,
 * or the cast throws ClassCastException. Selectors that a switch does not list fall to that
 * switch's default branch.
 */
package app.dispatch5;

import payments.LatLng2;
import payments.RouteResponse;

import app.presenter.ChannelSelectPresenter;
import app.presenter.TimeSettingPresenter;
import app.presenter.BalancePresenter;

import app.model2.NullableHolder;
import app.model2.ItemsHolder;
import app.model2.PayloadHolder;
import app.model2.WalletPaymentType;
import app.model2.RouteHolder;

import app.route.Route;
import app.chat.SwitchFunction;
import app.filter.IndexedPredicate;
import app.request.Request2;
import app.result.Ignored;
import app.util.Timing;
import app.navigation.NavigationEvent;
import app.wallet.WalletArgs;
import app.wallet.WalletNavigation;
import app.flow.Trigger;
import app.stop.StopInfo;
import json.JsonObject;
import app.log.AppLog;
import app.message.MessageBatch;
import app.messaging4.SendException;
import orders.Pager;
import app.functional.ValuePredicate;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.callbacks.ResultConsumer;
import app.callbacks.BiMapper;
import app.callbacks.ResultMapper;
import app.getter.Getter;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Collection;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

public final class ActionRouter implements ValuePredicate, ValueConsumer, ValueMapper, ResultConsumer, Getter, BiMapper, Continuation, ResultMapper {
    // picks which behaviour each callback method performs
    public final int selector;

    /**
     * The selector is the only state, so two instances built with the same number behave the same
     * way.
     */
    public ActionRouter(final int selector) {
        this.selector = selector;
    }

    /**
     * Selector 1 and every selector other than 3 treat the value as a Throwable and log its
     * message as an error. Selector 3 only writes a debug line and does not read the batch.
     */
    @Override
    public void accept(final Object value) {
        switch (selector) {
            case 1:
                AppLog.error("Service fetch error: " + ((Throwable) value).getMessage());
                break;
            case 3:
                MessageBatch batch = (MessageBatch) value;
                AppLog.debug("Fetched from cache");
                break;
            default:
                AppLog.error("Impressions store read fail: " + ((Throwable) value).getMessage());
        }
    }

    /**
     * Selector 5 reads a string from the JsonObject by key and falls back to an empty string.
     * Every other selector maps each collection element through a SwitchFunction built from the
     * Optional and 13, collecting the results into a List in stream order.
     */
    @Override
    public Object apply(final Object obj1, final Object obj2) {
        switch (selector) {
            case 5:
                JsonObject json = (JsonObject) obj1;
                String key = (String) obj2;
                return json.getString(key, "");
            default:
                Collection<Object> values = (Collection<Object>) obj1;
                Optional<Object> optional = (Optional<Object>) obj2;
                return values.stream().map(new SwitchFunction(optional, 13)).collect(Collectors.toList());
        }
    }

    /**
     * Throws IllegalStateException whatever the selector, so this instance gives no value when
     * used as a getter.
     */
    @Override
    public Object get() {
        throw new IllegalStateException();
    }

    /**
     * A null Boolean under selector 0 throws NullPointerException on unboxing. Selector 25 calls
     * equals on the literal, so an event with no type entry yields false instead of throwing.
     */
    @Override
    public boolean test(final Object value) {
        switch (selector) {
            case 0:
                Boolean bool = (Boolean) value;
                return !bool;
            case 25:
                NavigationEvent event = (NavigationEvent) value;
                Object eventType = event.info.get("NAVIGATION_INFO_TYPE");
                return "NAVIGATE_TO_NOTIFICATION_CENTER_TYPE".equals(eventType);
            case 27:
                return ((Throwable) value) instanceof TimeoutException;
            default:
                return SendException.codeOf(((Throwable) value)) == 3;
        }
    }

    /**
     * Ignores the task and its result and returns the boxed integer 403 for every selector.
     */
    @Override
    public Object then(final Task task) {
        return 403;
    }

    /**
     * Uses selector 9, which no switch lists, so every method takes its default branch. The
     * handler argument is not stored.
     */
    public ActionRouter(final com.google.firebase.messaging.p_2 messageHandler) {
        this.selector = 9;
    }

    /**
     * Selectors 13, 14 and 15 filter collections with IndexedPredicate variants, selectors 11 and
     * 16 return the shared request object, and the default branch builds a Route from a
     * RouteHolder.
     */
    @Override
    public Object apply(final Object input) {
        // Read before the switch so that selectors 11 and 16 can return this shared instance
        // whatever their input is.
        final Request2 requestInput = Request2.INSTANCE;
        switch (selector) {
            case 7:
                PayloadHolder payloadHolder = (PayloadHolder) input;
                return payloadHolder.value;
            case 8:
                ItemsHolder itemsHolder = (ItemsHolder) input;
                return itemsHolder.items;
            case 26:
                NavigationEvent navigationEvent = (NavigationEvent) input;
                String walletId = (String) navigationEvent.info.get("NAVIGATE_TO_WALLET_ID_KEY");
                // The payment type is looked up from its name through WalletPaymentType.valueOf.
                // The trailing WalletArgs argument is passed as null.
                WalletPaymentType paymentApiType = WalletPaymentType.valueOf((String) navigationEvent.info.get("NAVIGATE_TO_WALLET_API_PAYMENT_TYPE"));
                String amount = (String) navigationEvent.info.get("NAVIGATE_TO_WALLET_MONEY_AMOUNT");
                String orderUuid = (String) navigationEvent.info.get("NAVIGATE_TO_WALLET_PAYMENT_ORDER_KEY");
                return new WalletArgs(walletId, paymentApiType, amount, orderUuid, null);
            case 2:
                final Throwable throwable = (Throwable) input;
                return Ignored.INSTANCE;
            case 24:
                WalletNavigation walletNavigation = (WalletNavigation) input;
                return walletNavigation.args;
            case 10:
                Optional val = (Optional) input;
                // An empty Optional yields false, so this branch returns a Boolean and not null
                // for an empty input.
                Boolean error = (Boolean) val.orElse(false);
                return error;
            case 11:
                final LatLng2 latLng = (LatLng2) input;
                final TimeUnit unit = Timing.unit;
                return requestInput;
            case 16:
                final Pager pAyload = (Pager) input;
                return requestInput;
            case 15:
                final Collection routes = (Collection) input;
                // Selectors 15 and 13 collect into a Set and drop duplicates, while selector 14
                // keeps stream order and duplicates in a List.
                return routes.stream().filter(new IndexedPredicate(16)).collect(Collectors.toSet());
            case 14:
                final Collection trips = (Collection) input;
                return trips.stream().filter(new IndexedPredicate(15)).collect(Collectors.toList());
            case 13:
                final Collection departureTime = (Collection) input;
                return departureTime.stream().filter(new IndexedPredicate(11)).collect(Collectors.toSet());
            case 17:
                final NullableHolder holderN = (NullableHolder) input;
                // Maps the holder to true exactly when its value field is null.
                return holderN.value == null;
            case 18:
                final ChannelSelectPresenter notification = (ChannelSelectPresenter) input;
                return notification.pending;
            case 20:
                final Trigger trigger = (Trigger) input;
                return true;
            case 21:
                final BalancePresenter response = (BalancePresenter) input;
                return response.balance;
            case 22:
                final StopInfo request = (StopInfo) input;
                // A null stop becomes an empty Optional instead of a null return.
                return Optional.ofNullable(request.stop);
            case 19:
                TimeSettingPresenter presenter = (TimeSettingPresenter) input;
                // A null selection gives an empty Optional. A selection of 15 becomes 15 * 60000L
                // = 900000, and the multiplication runs in long because of the L literal.
                Integer selection = presenter.selectedTime;
                // minutes to milliseconds
                final Long pickupTime = selection != null ? Long.valueOf(selection.intValue() * 60000L) : null;
                return Optional.ofNullable(pickupTime);
            default:
                final RouteHolder routeN = (RouteHolder) input;
                final RouteResponse route = routeN.response;
                // A missing response maps to the shared Route.EMPTY, so both outcomes return a
                // Route object.
                return route == null ? Route.EMPTY : new Route(route);
        }
    }
}
