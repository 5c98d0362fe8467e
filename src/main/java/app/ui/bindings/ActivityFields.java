/*
 * Groups public, mutable view and state references for one screen on top of BaseState, which
 * receives the StateHolder. The constructor assigns none of the fields, so each stays null until
 * other code sets it, and none should be read before then.
 */
package app.ui.bindings;

import app.state.StateField;
import app.state.StateHolder;
import app.state.StateInput;
import app.state.StateLabel;
import app.state.StatePanel;
import app.state.StateView;
import app.state.ViewBinding;

import app.screen.BaseState;

public final class ActivityFields extends BaseState {

    /**
     * Field types vary among ViewBinding, StatePanel, StateView, StateField, StateInput and
     * StateLabel, so a field's type, not its name, decides what can be assigned to it.
     */
    public ViewBinding sourceField;
    public StatePanel nameField;
    public StatePanel phoneField;
    public ViewBinding emailField;
    public StatePanel cityField;
    public StateView addressField;
    public StateView zipField;
    public ViewBinding extraField;
    public StateField noteField;
    public StateField tipField;
    public StatePanel vehicleField;
    public StateView driverField;
    public StatePanel ratingField;
    public StateField amountField;
    public StateField dateField;
    public StateView reasonField;
    public StateView lastField;
    public StateField startField;
    public StateField targetField;
    public StatePanel codeField;
    public StatePanel distanceField;
    public StateField durationField;
    public StatePanel timeField;
    public StateView priceField;
    public StateField holderInput;
    public StateInput cardInput;
    public StateInput expiryInput;
    public StateField cvvInput;
    public StateField detailField;
    public StateView cardField;
    public StateView statusField;
    public StateLabel labelField;
    public StateField routeField;
    public StateView regionField;
    public StateField endField;
    public app.dispatch4.DispatchBinding photoView;

    public ActivityFields(StateHolder state) {
        super(state);
    }
}
