/*
 * Holds the payment screen's bindings, which PaymentPresenter.createState creates and wires, plus
 * a busy flag that the presenter sets. When a view is bound, the busy-done button's visibility is
 * reapplied from that flag. A view attached after the presenter entered or left the busy state
 * therefore still shows the right button.
 */
package app.payment;

import screen.BaseState;

import statebinding.StateField;
import statebinding.StateHolder;
import statebinding.StateList;
import statebinding.StateToggle;
import statebinding.StateView;
import statebinding.ViewBinding;

final public class DriverPaymentState extends BaseState<PaymentView> {
	
    public boolean busy;
    
    public ViewBinding paymentMethodRow;

    public StateView amountRow;
    
    public StateView extraAmountRow;

    public StateToggle detailsToggle;

    public StateField totalAmountField;

    public StateField extraAmountField;

    public StateList reportIssueButton;
    
    public StateView cashOptionRow;
    
    public StateField confirmTotalButton;
    
    public StateField confirmCashButton;
    
    public StateField confirmTerminalButton;
    
    public StateView subscriptionRow;

    public StateView cashRow;
    
	public DriverPaymentState(StateHolder holder) {
		super(holder);
	}

	@Override
    public final void bindView(PaymentView view) {
		super.bindView(view);
		
		if (view == null) {
			return;
		}
		
		busyDoneButton.setVisible(busy);
		
	}

}
