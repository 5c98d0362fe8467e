package app.driver.mapping;

import app.fields.StateHolder;
import app.fields.InputField;
import app.fields.IconFieldView;
import app.fields.StateView;
import app.fields.OptionField;
import app.fields.TextFieldView;

import app.screen.BaseState;

/**
 * Holds the field views of one route state; every field starts null and is assigned after
 * construction.
 */
public final class DriverRouteState extends BaseState {

    public StateView firstStateView;

    public InputField inputField;

    public TextFieldView textFieldView;

    public IconFieldView iconFieldView;

    public StateView secondStateView;

    public OptionField optionField;

    public DriverRouteState(StateHolder stateHolder) {
        super(stateHolder);
    }

}
