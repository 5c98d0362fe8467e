package app.state;

import viewstate.BindingGroup;
import viewstate.IconFieldView;
import viewstate.StateHolder;
import viewstate.StatePanel;
import viewstate.StateView;
import viewstate.TextFieldView;
import viewstate.ViewBindingState;

/**
 * Groups the bindings for one screen. The constructor only passes the holder to the base, so every
 * field stays null until assigned elsewhere.
 */
public final class ScreenState extends screen.BaseScreenState {
    public BindingGroup primaryBinding;
    public StatePanel secondaryBinding;
    public ViewBindingState tertiaryBinding;
    public StateView firstToggle;
    public StateView secondToggle;
    public StateView thirdToggle;
    public IconFieldView firstText, secondText, thirdText;
    public IconFieldView firstValue, secondValue;
    public TextFieldView stateValue;
    public BindingGroup actionBinding;
    public IconFieldView baseState;

    public ScreenState(StateHolder stateHolder) {
        super(stateHolder);
    }

}
