/*
 * Applies one small extraction picked by kind. Most kinds read view bindings from driver screens.
 * Others read model fields, convert a LocationRequest, encode bytes or make a new PriorityList.
 * Each input is cast to the type its kind expects, and a wrong input throws ClassCastException.
 */
package app.core;

import payments.LocationRequest;

import navigation.MenuSection;
import app.presenter.PriorityList;

import app.model2.License;

import ui.binding.ChipBinding;
import ui.binding.ButtonView;
import ui.binding.ServiceSettings;
import ui.binding.TextBinding;
import ui.binding.TimeInfo;

import app.driver.core.DriverSessionPresenter;

import app.menu.MenuItem2;

import commonutil.KeyValueEntry;

import app.driver.ui2.DriverContext;

import kotlin.Lazy;

import util.ObservableValue;

import app.orders.OrderItem;

import com.lanviren.taxi.driver.view.DriverScreenOverlayActivity;
import com.lanviren.taxi.driver.view.DriverStripeInfoActivity;
import com.lanviren.taxi.driver.view.DriverSubscriptionDetailsActivity;
import com.lanviren.taxi.driver.view.account.transfer.DriverSendCreditActivity;

import reactive.ResultStream;

import requests.RequestList;

import overlay.OverlayView;
import transfer.SendCreditView;
import stripe.StripeInfoView;
import credit.CreditEntry;
import values.ValueSource;
import converters.RequestConverters;

import java.util.function.Function;

public final class ViewFieldGetter implements Function {
    public final int kind;

    public ViewFieldGetter(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Wraps the RequestList unchanged in a one-item ResultStream.
                return ResultStream.of((RequestList) obj);
            case 1:
                // Kinds 1 to 3 return the overlay screen's bubble state fields as they are,
                // without reading values from them.
                return ((DriverScreenOverlayActivity) ((OverlayView) obj)).bubbleEnabledState;
            case 2:
                return ((DriverScreenOverlayActivity) ((OverlayView) obj)).bubbleVisibleState;
            case 3:
                return ((DriverScreenOverlayActivity) ((OverlayView) obj)).bubblePositionState;
            case 4:
                // Kinds 4 to 11 read Lazy fields of the send-credit screen; per the kotlin Lazy
                // contract the first getValue runs the initializer and later calls return that
                // same instance.
                return (ButtonView) ((Lazy) ((DriverSendCreditActivity) ((SendCreditView) obj)).recipientButton).getValue();
            case 5:
                return (ButtonView) ((Lazy) ((DriverSendCreditActivity) ((SendCreditView) obj)).amountButton).getValue();
            case 6:
                return (ButtonView) ((Lazy) ((DriverSendCreditActivity) ((SendCreditView) obj)).currencyButton).getValue();
            case 7:
                return (ButtonView) ((Lazy) ((DriverSendCreditActivity) ((SendCreditView) obj)).noteButton).getValue();
            case 8:
                return (TimeInfo) ((Lazy) ((DriverSendCreditActivity) ((SendCreditView) obj)).timeInfo).getValue();
            case 9:
                return (ChipBinding) ((Lazy) ((DriverSendCreditActivity) ((SendCreditView) obj)).chips).getValue();
            case 10:
                return (ButtonView) ((Lazy) ((DriverSendCreditActivity) ((SendCreditView) obj)).sendButton).getValue();
            case 11:
                return (TextBinding) ((Lazy) ((DriverSendCreditActivity) ((SendCreditView) obj)).statusText).getValue();
            case 12:
                // Returns only the value side of the KeyValueEntry, cast to CreditEntry; the key
                // is ignored.
                return (CreditEntry) ((KeyValueEntry) obj).value;
            case 13:
                // This is util.ObservableValue, a different class from the utils.ObservableValue
                // that wraps results in other classes.
                return ObservableValue.encode((byte[]) obj, 2);
            case 14:
                // Kinds 14 and 15 do the same thing: both return the MenuItem2's type as a
                // MenuSection.
                return (MenuSection) ((MenuItem2) obj).type;
            case 15:
                return (MenuSection) ((MenuItem2) obj).type;
            case 16:
                return ((ValueSource) obj).value();
            case 17:
                // The same RequestInfo conversion that PaymentRequestSender applies to its
                // account.
                return RequestConverters.toRequestInfo((LocationRequest) obj);
            case 18:
                return (License) ((DriverSessionPresenter) obj).vehicleSettings;
            case 19:
                return ((DriverSessionPresenter) obj).lastLocationFix;
            case 20:
                // Reads settings from a License, the type that kind 18 returns from a presenter.
                return ((License) obj).settings;
            case 21:
                // Ignores its input and returns a new PriorityList on every call.
                return new PriorityList();
            case 22:
                return ((OrderItem) obj).timestamp;
            case 23:
                // Kinds 23 to 27 read the stripe info screen's Lazy bindings: 23 to 25 as
                // ButtonView, 26 and 27 as TextBinding.
                return (ButtonView) ((Lazy) ((DriverStripeInfoActivity) ((StripeInfoView) obj)).stripeViewModel).getValue();
            case 24:
                return (ButtonView) ((Lazy) ((DriverStripeInfoActivity) ((StripeInfoView) obj)).stripeAccountView).getValue();
            case 25:
                return (ButtonView) ((Lazy) ((DriverStripeInfoActivity) ((StripeInfoView) obj)).stripeStatusView).getValue();
            case 26:
                return (TextBinding) ((Lazy) ((DriverStripeInfoActivity) ((StripeInfoView) obj)).stripeActionView).getValue();
            case 27:
                return (TextBinding) ((Lazy) ((DriverStripeInfoActivity) ((StripeInfoView) obj)).stripeDetailsView).getValue();
            case 28:
                // Kind 28 and the default both read the subscription details screen; every
                // unlisted kind casts its price binding to ServiceSettings.
                return (ButtonView) ((Lazy) ((DriverSubscriptionDetailsActivity) ((DriverContext) obj)).subscriptionPlanView).getValue();
            default:
                return (ServiceSettings) ((Lazy) ((DriverSubscriptionDetailsActivity) ((DriverContext) obj)).subscriptionPriceView).getValue();
        }
    }
}
