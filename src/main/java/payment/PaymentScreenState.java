/*
 * Holds the view bindings of the top-up screen, which PaymentPresenter reads and updates. The six
 * non-final fields start null and are filled in by PaymentPresenter.createState. The toolbar,
 * snackbar and two dialog hosts are created with the object and, being final, are never replaced.
 */
package payment;

import mvp.BaseState;

import views.AmountFieldView;
import views.FieldView;
import views.StateHolder;
import views.StateView;
import views.ViewBinding;

public final class PaymentScreenState extends BaseState {
    public StateView cardField;
    public ViewBinding paymentMethodLabel;
    public FieldView paymentAccountField;
    public AmountFieldView amountField;
    public FieldView continueButton;
    public StateView discountField;
    public final app.binding.ToolbarView.Toolbar toolbar = new app.binding.ToolbarView.Toolbar();
    public final app.ui.bindings.SnackbarHost snackbar = new app.ui.bindings.SnackbarHost(this, null);
    /** The dialog that asks before leaving. */
    public final app.ui.fields.DialogHost dialog = new app.ui.fields.DialogHost(this, null);
    /** The dialog the code is typed in; its answers come out of results. */
    public final app.ui.fields.DialogHost inputDialog = new app.ui.fields.DialogHost(this, null);

    public PaymentScreenState(StateHolder holder) {
        super(holder);
    }
}
