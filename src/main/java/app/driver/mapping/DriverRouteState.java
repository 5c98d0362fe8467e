/*
 * Holds field bindings on top of BaseState; the constructor passes its StateHolder up, and every
 * field is assigned from outside except the two buttons built here.
 */
package app.driver.mapping;

import app.fields.StateHolder;
import app.fields.InputField;
import app.fields.IconFieldView;
import app.fields.StateView;
import app.fields.OptionField;
import app.fields.TextFieldView;

import app.screen.BaseState;
import app.ui.fields.ActionField;
import app.ui.fields.ButtonField;
import app.ui.fields.ChoiceField;

import java.util.function.Function;

public final class DriverRouteState extends BaseState {

    /**
     * firstStateView and secondStateView are app.fields.StateView, a different type from the
     * state.StateView used for titleText and contactsLabel.
     */
    public StateView firstStateView;

    public InputField inputField;

    public TextFieldView textFieldView;

    public IconFieldView iconFieldView;

    public StateView secondStateView;

    public OptionField optionField;

    // The recipient search screen's bindings, as the screen presenter builds and reads them.
    public final ActionField backButton = new ActionField(this, null);
    /**
     * Both buttons are created with this state and null when the object is built, so they are
     * never null, unlike the other fields, which start null until assigned.
     */
    public final ActionField statusButton = new ActionField(this, null);
    public state.StateView titleText;
    public ActionField searchStatusText;
    public ButtonField searchTypeButton;
    public app.ui.fields.TextFieldView searchInput;
    public app.ui.fields.IconFieldView contactsButton;
    public ChoiceField recipientList;
    /** The title over the search (an app.input.ForwardingPresenter) and the label of the contacts button. */
    public presenter.StatePanel header;
    public state.StateView contactsLabel;

    public app.ui.fields.TextFieldView createTextInput(Function extractor) {
        return new app.ui.fields.TextFieldView(this, extractor);
    }

    public DriverRouteState(StateHolder stateHolder) {
        super(stateHolder);
    }

}
