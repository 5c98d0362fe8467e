/*
 * Holds selector-driven callbacks in which an integer chosen at construction picks the branch each
 * interface method runs. The branches cover driver-status checks, error logging, JSON reads,
 * address validation, and unwrapping of presenter and holder fields. The three-argument test,
 * two-argument apply, run and then ignore the selector. A static helper sets a window's
 * display-cutout mode. An argument that does not match the cast in the branch reached throws
 * ClassCastException.
 */
package app.dispatch5;

import app.presenter.TextInputPresenter;
import app.presenter.PromoFloatingButtonPresenter;
import app.presenter.TaggedAdapter;

import app.model2.DriverStatus;
import app.model2.ItemsHolder;
import app.model2.ResultHolder;
import app.model2.ValueHolder;

import payments.Address2;

import app.order.OrderDetails;
import app.details.DetailsInfo;
import app.dispatch3.TopUpMethodsPresenter;
import app.request.Request2;
import app.confirm.Confirmation;
import app.navigation.NavigationEvent;
import app.filter.IndexedPredicate;
import app.listener.Update;
import app.sink.MessageSubscriber;
import analytics.Analytics;
import json.JsonObject;
import app.log.AppLog;
import app.messaging4.SendException;
import app.event.Event;
import app.util.Timing;
import app.collect.CollectionUtils;
import app.callbacks.BiMapper;
import app.callbacks.ResultConsumer;
import app.callbacks.ResultMapper;
import app.functions.Consumer2;
import app.callbacks.Runner;
import app.functional.ValuePredicate;
import app.functional.Action;
import app.functional.ValueConsumer;
import app.driver.profile.ValueSupplier;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import android.text.TextUtils;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public final class ResultHandler implements ValuePredicate, Action, ValueConsumer, BiMapper, ResultConsumer, ResultMapper, Runner, MessageSubscriber, Continuation, Consumer2 {
    // picks which behaviour each callback method performs
    public final int selector;

    public ResultHandler(final int selector) {
        this.selector = selector;
    }

    @Override
    public Object test(final Object updateObj1, final Object updateObj2, final Object updateObj3) {
        final Request2 trigger = (Request2) updateObj1;
        final DriverStatus newStatus = (DriverStatus) updateObj2;
        final Boolean driverListenerEnabled = (Boolean) updateObj3;
        return newStatus != DriverStatus.BUSY
                && newStatus != DriverStatus.BUSY_AVAILABLE_FOR_JOB
                && (newStatus == DriverStatus.ONLINE
                || driverListenerEnabled);
    }

    /**
     * Selectors 3 and 2 log the throwable's message as an error. Every other selector records a
     * fixed analytics event without reading the event argument.
     */
    @Override
    public void accept(final Object receivedObj) {
        switch (selector) {
            case 3:
                final Throwable e = (Throwable) receivedObj;
                AppLog.error("Cache read error: " + e.getMessage());
                break;
            case 2:
                AppLog.error("Impression store read fail: " + ((Throwable) receivedObj).getMessage());
                break;
            default:
                final Event event = (Event) receivedObj;
                Analytics.logEvent("DEV_Geo_Geocode_For_Order_Status");
        }
    }

    /**
     * Returns the nested JSON object stored under the key, whatever the selector.
     */
    @Override
    public Object apply(final Object obj1, final Object obj2) {
        final JsonObject json = (JsonObject) obj1;
        final String key = (String) obj2;
        return json.getObject(key);
    }

    @Override
    public void onUpdate(final Update update) {

    }

    /**
     * Selector 0 requires non-empty text on both the pair and its address, and TextUtils.isEmpty
     * also treats null as empty. Selector 6 unboxes the flag, so null throws. Selector 28 accepts
     * only code 4, and the default branch accepts codes 3 and 4.
     */
    @Override
    public boolean test(final Object value) {
        switch (selector) {
            case 0:
                final AddressPair pair = (AddressPair) value;
                return !TextUtils.isEmpty(pair.text) && !TextUtils.isEmpty(pair.address.text);
            case 28:
                final Throwable error = (Throwable) value;
                return SendException.codeOf(error) == 4;
            case 6:
                final Boolean bool = (Boolean) value;
                return bool;
            default:
                final int code = SendException.codeOf((Throwable) value);
                return code == 4 || code == 3;
        }
    }

    /**
     * Writes the same debug line whatever the selector.
     */
    @Override
    public void run() {
        AppLog.debug("Wrote to cache");
    }

    /**
     * Ignores the task and returns -1 for every selector.
     */
    @Override
    public Object then(final Task task) {
        return -1;
    }

    /**
     * Uses selector 17, which no switch lists, so each method takes its default branch. The
     * adapter is not stored.
     */
    public ResultHandler(final TaggedAdapter adapter) {
        this.selector = 17;
    }

    /**
     * Most branches expose a single field, often through Optional.ofNullable. Selectors 12 and 11
     * return true for any input, and selector 25 returns the shared request object.
     */
    @Override
    public Object apply(final Object input) {
        switch (selector) {
            case 20:
                final DetailsInfo info = (DetailsInfo) input;
                return Optional.ofNullable(info.value);
            case 19:
                final TopUpMethodsPresenter action = (TopUpMethodsPresenter) input;
                return Optional.ofNullable(action.selectedMethod);
            case 18:
                final OrderDetails details = (OrderDetails) input;
                return Optional.ofNullable(details.order);
            case 25:
                final NavigationEvent event = (NavigationEvent) input;
                return Request2.INSTANCE;
            case 22:
                final PromoFloatingButtonPresenter presenter = (PromoFloatingButtonPresenter) input;
                return Optional.ofNullable(presenter.promoShown);
            case 21:
                final TextInputPresenter observable = (TextInputPresenter) input;
                return CollectionUtils.fromNullable(observable.text);
            case 16:
                final ResultHolder notification = (ResultHolder) input;
                return notification.value;
            case 15:
                final Collection messages = (Collection) input;
                return messages;
            case 13:
                final Collection states = (Collection) input;
                // True as soon as one state passes IndexedPredicate 13, and false for an empty
                // collection.
                return states.stream().anyMatch(new IndexedPredicate(13));
            case 14:
                final Collection keys = (Collection) input;
                return keys.stream().filter(new IndexedPredicate(12)).collect(Collectors.toSet());
            case 12:
                final Confirmation orderApproved = (Confirmation) input;
                return true;
            case 11:
                final Long hash = (Long) input;
                final TimeUnit unit = Timing.unit;
                return true;
            case 4:
                final LinkedHashSet inMessages = (LinkedHashSet) input;
                // Copies into a new list that keeps the set's insertion order, so later changes to
                // the list leave the set untouched.
                return new ArrayList(inMessages);
            case 8:
                final ItemsHolder itemsHolder = (ItemsHolder) input;
                return itemsHolder.items;
            case 9:
                final Optional optional = (Optional) input;
                // Returns the contained value. An empty Optional throws the RuntimeException
                // supplied by ValueSupplier 9.
                return ((Optional<?>) optional).orElseThrow((java.util.function.Supplier<RuntimeException>) new ValueSupplier(9));
            case 7:
                final ValueHolder holder = (ValueHolder) input;
                return holder.value;
            default:
                // Wraps the address with Optional.of, so a null input throws NullPointerException.
                return Optional.of((Address2) input);
        }
    }

    /**
     * layoutInDisplayCutoutMode exists from Android API level 28 onward, so calls belong behind
     * that SDK check.
     */
    public static void setLayoutInDisplayCutoutMode(final WindowManager.LayoutParams params, final int i) {
        params.layoutInDisplayCutoutMode = i;
    }
}
