package payment;

import mvp.BaseState;

import views.AmountFieldView;
import views.FieldView;
import views.StateHolder;
import views.StateView;
import views.ViewBinding;

/**
 * View state for the payment screen. Every field stays null until PaymentPresenter.createState
 * assigns it.
 */
public final class PaymentScreenState extends BaseState {
    public StateView cardField;
    public ViewBinding paymentMethodLabel;
    public FieldView paymentAccountField;
    public AmountFieldView amountField;
    public FieldView continueButton;
    public StateView discountField;

    public PaymentScreenState(StateHolder holder) {
        super(holder);
    }
}
