/*
 * Maps an input object to a derived value, by a fixed kind chosen at construction, for use as a
 * java.util.function.Function. Most kinds cast the input to one of four screen activities and
 * return a lazily created view binding from it. The rest read session content, unwrap an Optional,
 * a ResultHolder or AccountSettings, stream or wrap a List, or return a wrapped scheduler task. An
 * input of the wrong type for the kind fails with ClassCastException.
 */
package app.driver.ui2;

import app.driver.actions.SubscriptionInfo;
import app.driver.profile.DriverScreenView;
import app.messaging3.PushListener;
import app.model2.AccountSettings;
import app.model2.ResultHolder;

import com.lanviren.taxi.driver.view.DriverSubscriptionDetailsActivity;
import com.lanviren.taxi.driver.view.DriverSyncTimeActivity;
import com.lanviren.taxi.driver.view.DriverTimeInputActivity;
import com.lanviren.taxi.driver.view.DriverVehicleInfoActivity;

import kotlin.Lazy;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import observe.ObservableValue;

import session.DriverSession;

import scheduling.SchedulerTask;

import timeinput.TimeInputView;

import ui.binding.ButtonView;
import ui.binding.ChipBinding;
import ui.binding.ImageView2;
import ui.binding.ServiceSettings;
import ui.binding.TextBinding;
import ui.binding.TimeInfo;

import ui.contract.DriverVehicle;

/**
 * Raw Function: the caller must pair each kind with its matching input type, because the compiler
 * checks nothing here.
 */
public final class ViewStateMapper implements Function {

    /**
     * Selects the branch in apply; 0 to 28 each have their own case, and any other value,
     * negatives included, takes the default image branch.
     */
    public final int kind;

    public ViewStateMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Reads the target on every call rather than caching it, so repeated calls for the same screen
     * reach the same Lazy and return the instance it holds.
     */
    @Override
    public final Object apply(Object input) {
        switch (kind) {
            // Kinds 0 to 6 read the subscription details activity; the input must pass both the
            // DriverContext and the DriverSubscriptionDetailsActivity casts.
            case 0: {
                final Lazy lazy;
                final Object lock;
                lazy = (Lazy) ((DriverSubscriptionDetailsActivity) (DriverContext) input).subscriptionDateView;
                // Lazy.getValue creates the binding on first access and returns the stored
                // instance afterwards, so the first mapping call bears the cost of creating it.
                lock = lazy.getValue();
                // The result cast checks the type held by the Lazy; kinds 2 and 6 expect
                // SubscriptionInfo, kind 3 ServiceSettings, and the others ButtonView.
                return (ButtonView) lock;
            }
            case 1: {
                final Lazy lazy;
                final Object lock;
                lazy = (Lazy) ((DriverSubscriptionDetailsActivity) (DriverContext) input).subscriptionStatusView;
                lock = lazy.getValue();
                return (ButtonView) lock;
            }
            case 2: {
                final Lazy lazy;
                final Object lock;
                lazy = (Lazy) ((DriverSubscriptionDetailsActivity) (DriverContext) input).subscriptionRenewView;
                lock = lazy.getValue();
                return (SubscriptionInfo) lock;
            }
            case 3: {
                final Lazy lazy;
                final Object lock;
                lazy = (Lazy) ((DriverSubscriptionDetailsActivity) (DriverContext) input).subscriptionCancelView;
                lock = lazy.getValue();
                return (ServiceSettings) lock;
            }
            case 4: {
                final Lazy lazy;
                final Object lock;
                lazy = (Lazy) ((DriverSubscriptionDetailsActivity) (DriverContext) input).subscriptionHistoryView;
                lock = lazy.getValue();
                return (ButtonView) lock;
            }
            case 5: {
                final Lazy lazy;
                final Object lock;
                lazy = (Lazy) ((DriverSubscriptionDetailsActivity) (DriverContext) input).subscriptionInvoiceView;
                lock = lazy.getValue();
                return (ButtonView) lock;
            }
            case 6: {
                final Lazy lazy;
                final Object lock;
                lazy = (Lazy) ((DriverSubscriptionDetailsActivity) (DriverContext) input).subscriptionSupportView;
                lock = lazy.getValue();
                return (SubscriptionInfo) lock;
            }
            case 7:
                // Kind 7 is the only branch that reads a DriverSession, and it returns the
                // content() result directly.
                return ((DriverSession) (PushListener) input).content();
            // Kinds 8 to 14 read the sync time activity: kind 8 yields ServiceSettings, 9 to 12
            // ButtonView, and 13 and 14 TextBinding.
            case 8: {
                final Lazy lazy;
                final Object lock;
                lazy = (Lazy) ((DriverSyncTimeActivity) (PushListener) input).syncTimeView;
                lock = lazy.getValue();
                return (ServiceSettings) lock;
            }
            case 9: {
                final Lazy lazy;
                final Object lock;
                lazy = (Lazy) ((DriverSyncTimeActivity) (PushListener) input).syncServerView;
                lock = lazy.getValue();
                return (ButtonView) lock;
            }
            case 10: {
                final Lazy lazy;
                final Object lock;
                lazy = (Lazy) ((DriverSyncTimeActivity) (PushListener) input).syncOffsetView;
                lock = lazy.getValue();
                return (ButtonView) lock;
            }
            case 11: {
                final Lazy lazy;
                final Object lock;
                lazy = (Lazy) ((DriverSyncTimeActivity) (PushListener) input).syncStatusView;
                lock = lazy.getValue();
                return (ButtonView) lock;
            }
            case 12: {
                final Lazy lazy;
                final Object lock;
                lazy = (Lazy) ((DriverSyncTimeActivity) (PushListener) input).syncButtonView;
                lock = lazy.getValue();
                return (ButtonView) lock;
            }
            case 13: {
                final Lazy lazy;
                final Object lock;
                lazy = (Lazy) ((DriverSyncTimeActivity) (PushListener) input).syncResultView;
                lock = lazy.getValue();
                return (TextBinding) lock;
            }
            case 14: {
                final Lazy lazy;
                final Object lock;
                lazy = (Lazy) ((DriverSyncTimeActivity) (PushListener) input).syncErrorView;
                lock = lazy.getValue();
                return (TextBinding) lock;
            }
            case 15:
                // Optional.get throws NoSuchElementException for an empty Optional, so kind 15
                // suits only inputs known to hold a value.
                return ((Optional) input).get();
            case 16:
                // Returns the holder's value field as it is, null included.
                return (Object) ((ResultHolder) input).value;
            case 17:
                // Each call opens a new Stream over the given list.
                return ((List) input).stream();
            case 18:
                // Returns a read-only view that still reflects later changes to the given list,
                // not a copy.
                return (List) Collections.unmodifiableList((List) input);
            case 19: {
                // The cast accepts a Boolean or null; the branch returns SchedulerTask.INSTANCE
                // passed through ObservableValue.wrap.
                Boolean value = (Boolean) input;
                return (Object) ObservableValue.wrap(SchedulerTask.INSTANCE);
            }
            // Kinds 20 to 22 read the time input activity through TimeInputView, returning its
            // button, timeInfo and text bindings in that order.
            case 20: {
                final Lazy lazy;
                final Object lock;
                lazy = (Lazy) ((DriverTimeInputActivity) (TimeInputView) input).button;
                lock = lazy.getValue();
                return (ButtonView) lock;
            }
            case 21: {
                final Lazy lazy;
                final Object lock;
                lazy = (Lazy) ((DriverTimeInputActivity) (TimeInputView) input).timeInfo;
                lock = lazy.getValue();
                return (TimeInfo) lock;
            }
            case 22: {
                final Lazy lazy;
                final Object lock;
                lazy = (Lazy) ((DriverTimeInputActivity) (TimeInputView) input).text;
                lock = lazy.getValue();
                return (TextBinding) lock;
            }
            case 23:
                // Kind 23 returns the enabled field of AccountSettings, with no lazy step.
                return ((AccountSettings) input).enabled;
            // Kinds 24 to 28 and the default read the vehicle info activity through
            // DriverScreenView: button, first chip, second chip, vehicle, text, then image.
            case 24: {
                final Lazy lazy;
                final Object lock;
                lazy = (Lazy) ((DriverVehicleInfoActivity) (DriverScreenView) input).button;
                lock = lazy.getValue();
                return (ButtonView) lock;
            }
            case 25: {
                final Lazy lazy;
                final Object lock;
                lazy = (Lazy) ((DriverVehicleInfoActivity) (DriverScreenView) input).firstChip;
                lock = lazy.getValue();
                return (ChipBinding) lock;
            }
            case 26: {
                final Lazy lazy;
                final Object lock;
                lazy = (Lazy) ((DriverVehicleInfoActivity) (DriverScreenView) input).secondChip;
                lock = lazy.getValue();
                return (ChipBinding) lock;
            }
            case 27: {
                final Lazy lazy;
                final Object lock;
                lazy = (Lazy) ((DriverVehicleInfoActivity) (DriverScreenView) input).vehicle;
                lock = lazy.getValue();
                return (DriverVehicle) lock;
            }
            case 28: {
                final Lazy lazy;
                final Object lock;
                lazy = (Lazy) ((DriverVehicleInfoActivity) (DriverScreenView) input).text;
                lock = lazy.getValue();
                return (TextBinding) lock;
            }
            // Any kind outside 0 to 28 lands here, so a mistyped kind yields the image binding
            // instead of an error when the input is a vehicle info screen.
            default: {
                final Lazy lazy;
                final Object lock;
                lazy = (Lazy) ((DriverVehicleInfoActivity) (DriverScreenView) input).image;
                lock = lazy.getValue();
                return (ImageView2) lock;
            }
        }
    }
}
