/*
 * Serves as a shared getter table for screen bindings: the index given at construction picks what
 * apply returns for an object. Indices 0 to 7 read payment screen widgets, 8 to 11 top-up
 * confirmation widgets, 13 to 16 payment change widgets, 17 to 21 top-up status widgets, 22 the
 * payout documents holder and 23 to 26 transactions widgets. PaymentPresenter.createState uses 0
 * to 7. Index 12 turns a string into a CVV event, 28 unwraps an entry's source, and indices below
 * 0 or above 28 return the input unchanged.
 */
package app.payment;

import com.lanviren.taxi.android.presentation.TopUpConfirmationActivity;
import com.lanviren.taxi.android.presentation.TransactionsActivity;
import com.lanviren.taxi.android.presentation.topupstatus.TopUpStatusActivity;
import com.lanviren.taxi.driver.view.DriverPaymentActivity;
import com.lanviren.taxi.driver.view.DriverPaymentChangeActivity;
import com.lanviren.taxi.driver.view.DriverPayoutDocumentsActivity;

import documents.CardEvent;
import documents.CardAction;

import commonutil.TextUtils2;

import paymentchange.DriverPaymentChangeView;

import payoutdocuments.DriverPayoutDocumentsView;

import topup.TopUpConfirmationView;

import topupstatus.TopUpStatusView;

import app.driver.list.ListEntry;
import app.driver.list.OrderItemEntry;

import java.util.function.Function;

public final class PaymentValueExtractor implements Function {

    /**
     * The index is fixed per instance, so each binding keeps one getter for its whole lifetime.
     */
    public final int switch_field;

    public PaymentValueExtractor(int switch_field) {
        this.switch_field = switch_field;
    }

    @Override
    public final Object apply(Object obj) {
        // Each getter case casts obj through the view interface to its concrete activity, so
        // passing any other view type throws ClassCastException.
        switch (switch_field) {

        case 0:
            return ((DriverPaymentActivity) (PaymentView) obj).subscriptionRow.getValue();
        
        case 1:
            return ((DriverPaymentActivity) (PaymentView) obj).cashRow.getValue();
        
        case 2:
            return ((DriverPaymentActivity) (PaymentView) obj).amountRow.getValue();
        
        case 3:
            return ((DriverPaymentActivity) (PaymentView) obj).extraAmountRow.getValue();

        case 4:
            return ((DriverPaymentActivity) (PaymentView) obj).totalAmountField.getValue();
        
        case 5:
            return ((DriverPaymentActivity) (PaymentView) obj).extraAmountField.getValue();
        
        case 6:
        	// Index 6 casts straight to the activity, with the same requirement on obj.
        	DriverPaymentActivity item = (DriverPaymentActivity)obj;
        	return item.detailsToggle.getValue();
        
        case 7:
            return ((DriverPaymentActivity) (PaymentView) obj).reportIssueButton.getValue();

        case 8:
            return ((TopUpConfirmationActivity) (TopUpConfirmationView) obj).titleText.getValue();
               
        case 9:
            return ((TopUpConfirmationActivity) (TopUpConfirmationView) obj).subtitleText.getValue();
               
        case 10:
            return ((TopUpConfirmationActivity) (TopUpConfirmationView) obj).methodList.getValue();
               
        case 11:
            return ((TopUpConfirmationActivity) (TopUpConfirmationView) obj).confirmButton.getValue();
               
        case 12:
            // Index 12 takes a raw string rather than a view. It normalizes the string with
            // TextUtils2 and wraps it in a SET_CVV card event.
            return new CardEvent(CardAction.SET_CVV, TextUtils2.normalize((String) obj));
        
        case 13:
            return ((DriverPaymentChangeActivity) (DriverPaymentChangeView) obj).methodLabel.getValue();
        
        case 14:
            return ((DriverPaymentChangeActivity) (DriverPaymentChangeView) obj).cardLabel.getValue();
        
        case 15:
            return ((DriverPaymentChangeActivity) (DriverPaymentChangeView) obj).amountLabel.getValue();
        
        case 16:
            return ((DriverPaymentChangeActivity) (DriverPaymentChangeView) obj).confirmButton.getValue();
        
        case 17:
    		return ((TopUpStatusActivity) (TopUpStatusView) obj).statusView.getValue();
        
        case 18:
            return ((TopUpStatusActivity) (TopUpStatusView) obj).titleText.getValue();
        
        case 19:
            return ((TopUpStatusActivity) (TopUpStatusView) obj).subtitleText.getValue();
               
        case 20:
            return ((TopUpStatusActivity) (TopUpStatusView) obj).detailsText.getValue();
               
        case 21:
            return ((TopUpStatusActivity) (TopUpStatusView) obj).doneButton.getValue();
               
        case 22:
            return ((DriverPayoutDocumentsActivity) (DriverPayoutDocumentsView) obj).documentsHolder.getValue();
               
        case 23:
            // The transactions indices cast straight to the activity class.
            return ((TransactionsActivity) obj).titleText.getValue();
               
        case 24:
            return ((TransactionsActivity) obj).transactionsList.getValue();
               
        case 25:
            return ((TransactionsActivity) obj).filterView.getValue();
               
        case 26:
            return ((TransactionsActivity) obj).refreshView.getValue();

        case 27:
            
            ListEntry listEntry = (ListEntry) obj;
            
            throw null;
            
        case 28:
            
            OrderItemEntry orderItemEntry = (OrderItemEntry) obj;
            
            // Index 28 returns the entry's source field as it is.
            return orderItemEntry.source;
            
        default:
            // Any other index is the identity and returns obj itself.
            return obj;
        }
    }
}
