/*
 * Serves as one Function for many small mappings, picked by the mode given at construction. Most
 * modes cast a screen object to a concrete activity and return the value of one of its Kotlin Lazy
 * fields, which is initialised on first access. Two modes build an event or a row from data
 * instead, and one returns its input unchanged. A wrong input type for the mode throws
 * ClassCastException.
 */
package app.ui.bindings;

import kotlin.Lazy;

import chat.ChatMessage;

import app.driver.actions.LadderView;

import app.driver.ui3.OnTheWayAltDelegate;
import app.driver.ui3.OnTheWayAltIconVisibility;
import app.driver.ui3.OnTheWayFareView;
import app.driver.ui3.OnTheWayFooterView;
import app.driver.ui3.OnTheWayHeaderView;
import app.driver.ui3.OnTheWayStatusItemB;
import app.driver.ui3.OnTheWayToggleView;
import app.driver.ui3.StatusTextItem;
import app.driver.ui3.TertiaryValueView;

import app.payment.PaymentView;

import app.topup.factory.TopUpProcessingView;

import payment.PaymentScreen;

import ui.binding.ButtonView;
import ui.binding.ProgressView;
import ui.binding.TextBinding;
import ui.binding.TimeInfo;

import documents.CardAction;
import documents.CardEvent;

import message.compose.ReceiptRow;

import commonutil.TextUtils2;

import com.lanviren.taxi.android.presentation.topup.TopUpActivity;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;
import com.lanviren.taxi.driver.view.DriverPaymentActivity;

import java.util.function.Function;

/**
 * The class keeps no state besides mode, so one instance per mode can be shared.
 */
public final class ActivityMemberGetter implements Function {

    /**
     * Fixed per instance; modes above 28 and negative modes all take the default branch.
     */
    public final int mode;

    public ActivityMemberGetter(int mode) {
        this.mode = mode;
    }

    /**
     * The result is returned as Object, so callers must cast it to the type their mode yields, for
     * example TimeInfo for mode 20 and ProgressView for mode 18.
     */
    @Override
    public final Object apply(Object o) {
        int mode = this.mode;
        Object result;
        switch (mode) {
            case 0:
                // Modes 0 to 15 cast through OnTheWayScreen to DriverOnTheWayActivity; getValue
                // runs the Lazy initializer on the first call and returns the cached value
                // afterwards, so repeated calls give the same object.
                result = (StatusTextItem) ((Lazy) ((DriverOnTheWayActivity) (OnTheWayScreen) o).dropoffCommentView).getValue();
                break;
            case 1:
                result = (ButtonView) ((Lazy) ((DriverOnTheWayActivity) (OnTheWayScreen) o).listFooter).getValue();
                break;
            case 2:
                result = (OnTheWayStatusItemB) ((Lazy) ((DriverOnTheWayActivity) (OnTheWayScreen) o).driverNameView).getValue();
                break;
            case 3:
                result = (TextBinding) ((Lazy) ((DriverOnTheWayActivity) (OnTheWayScreen) o).vehicleInfo).getValue();
                break;
            case 4:
                result = (OnTheWayFareView) ((Lazy) ((DriverOnTheWayActivity) (OnTheWayScreen) o).fareLabel).getValue();
                break;
            case 5:
                result = (OnTheWayFooterView) ((Lazy) ((DriverOnTheWayActivity) (OnTheWayScreen) o).etaLabel).getValue();
                break;
            case 6:
                result = (TertiaryValueView) ((Lazy) ((DriverOnTheWayActivity) (OnTheWayScreen) o).statusLabel).getValue();
                break;
            case 7:
                result = (ButtonView) ((Lazy) ((DriverOnTheWayActivity) (OnTheWayScreen) o).actionButton).getValue();
                break;
            case 8:
                result = (OnTheWayHeaderView) ((Lazy) ((DriverOnTheWayActivity) (OnTheWayScreen) o).cancelButton).getValue();
                break;
            case 9:
                result = (TextBinding) ((Lazy) ((DriverOnTheWayActivity) (OnTheWayScreen) o).titleView).getValue();
                break;
            case 10:
                result = (OnTheWayAltDelegate) ((Lazy) ((DriverOnTheWayActivity) (OnTheWayScreen) o).passengerPhoneButton).getValue();
                break;
            case 11:
                result = (OnTheWayAltIconVisibility) ((Lazy) ((DriverOnTheWayActivity) (OnTheWayScreen) o).messageButton).getValue();
                break;
            case 12:
                result = (ButtonView) ((Lazy) ((DriverOnTheWayActivity) (OnTheWayScreen) o).infoPanel).getValue();
                break;
            case 13:
                result = (OnTheWayToggleView) ((Lazy) ((DriverOnTheWayActivity) (OnTheWayScreen) o).tariffView).getValue();
                break;
            case 14:
                result = (ButtonView) ((Lazy) ((DriverOnTheWayActivity) (OnTheWayScreen) o).sheetView).getValue();
                break;
            case 15:
                result = (LadderView) ((Lazy) ((DriverOnTheWayActivity) (OnTheWayScreen) o).durationView).getValue();
                break;
            case 16:
                ChatMessage message = (ChatMessage)o;
                // Builds a ReceiptRow from the message's meta, text and getLong(2), with the last
                // flag true only when kind is 2.
                result = new ReceiptRow(message.meta, message.text, message.getLong(2), message.kind == 2);
                break;
            case 17:
                // Modes 17 to 22 read Lazy fields of TopUpActivity, reached through a
                // PaymentScreen cast.
                result = (ButtonView) ((Lazy) ((TopUpActivity) (PaymentScreen) o).primaryButton).getValue();
                break;
            case 18:
                result = (ProgressView) ((Lazy) ((TopUpActivity) (PaymentScreen) o).progressView).getValue();
                break;
            case 19:
                result = (TopUpProcessingView) ((Lazy) ((TopUpActivity) (PaymentScreen) o).valueView).getValue();
                break;
            case 20:
                result = (TimeInfo) ((Lazy) ((TopUpActivity) (PaymentScreen) o).timeInfo).getValue();
                break;
            case 21:
                result = (TextBinding) ((Lazy) ((TopUpActivity) (PaymentScreen) o).messageText).getValue();
                break;
            case 22:
                result = (ButtonView) ((Lazy) ((TopUpActivity) (PaymentScreen)o).secondaryButton).getValue();
                break;
            case 23:
                // Returns the same Long object, null included, without unboxing it.
                result = (Long) o;
                break;
            case 24:
                String cvv = (String)o;
                // Normalizes the entered CVV text with TextUtils2 before wrapping it in a SET_CVV
                // CardEvent.
                result = new CardEvent(CardAction.SET_CVV, TextUtils2.normalize(cvv));
                break;
            case 25:
                // Modes 25 to 28 and the default read Lazy fields of DriverPaymentActivity through
                // a PaymentView cast.
                result = (ProgressView) ((Lazy) ((DriverPaymentActivity) (PaymentView) o).progressView).getValue();
                break;
            case 26:
                result = (ButtonView) ((Lazy) ((DriverPaymentActivity) (PaymentView) o).actionButton).getValue();
                break;
            case 27:
                result = (TextBinding) ((Lazy) ((DriverPaymentActivity) (PaymentView) o).titleText).getValue();
                break;
            case 28:
                result = (TextBinding) ((Lazy) ((DriverPaymentActivity) (PaymentView) o).messageText).getValue();
                break;
            default:
                // The default reads detailText, so any mode not listed above returns that value.
                result = (TextBinding) ((Lazy) ((DriverPaymentActivity) (PaymentView) o).detailText).getValue();
        }

        return result;
    }
}
