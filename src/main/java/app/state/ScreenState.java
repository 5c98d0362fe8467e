/*
 * Holds the view-state objects of an account form screen: back button, title, region picker and
 * code, phone, email, name and surname inputs, continue button, dialogs and progress overlay. Each
 * final field is built with this state and a function from view(), which finds its widget by
 * resource id on the screen it is given. A screen that lacks a widget therefore yields null
 * instead of a binding. The non-final fields start as null and are not set here.
 */
package app.state;

import viewstate.BindingGroup;
import viewstate.IconFieldView;
import viewstate.StateHolder;
import viewstate.StatePanel;
import viewstate.StateView;
import viewstate.TextFieldView;
import viewstate.ViewBindingState;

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
    public final app.ui.ValueBinding navButton = new app.ui.ValueBinding(this, view(com.lanviren.taxi.driver.R.id.account_form_back, ui.binding.ButtonView::new));
    public final state.StateView titleText = new state.StateView(this, view(com.lanviren.taxi.driver.R.id.account_form_title, ui.binding.TextBinding::new));
    public final app.ui.ValueBinding regionButton = new app.ui.ValueBinding(this, view(com.lanviren.taxi.driver.R.id.account_form_region, ui.binding.ButtonView::new));
    public final state.StateView regionCode = new state.StateView(this, view(com.lanviren.taxi.driver.R.id.account_form_region_code, ui.binding.TextBinding::new));
    public final app.ui.bindings.InputField phoneField = new app.ui.bindings.InputField(this, view(com.lanviren.taxi.driver.R.id.account_form_phone, widgets.InputBinding::new));
    public final app.ui.bindings.InputField emailField = new app.ui.bindings.InputField(this, view(com.lanviren.taxi.driver.R.id.account_form_email, widgets.InputBinding::new));
    public final app.ui.bindings.InputField nameField = new app.ui.bindings.InputField(this, view(com.lanviren.taxi.driver.R.id.account_form_name, widgets.InputBinding::new));
    public final app.ui.bindings.InputField surnameField = new app.ui.bindings.InputField(this, view(com.lanviren.taxi.driver.R.id.account_form_surname, widgets.InputBinding::new));
    public final app.ui.ValueBinding continueButton = new app.ui.ValueBinding(this, view(com.lanviren.taxi.driver.R.id.account_form_continue, ui.binding.ButtonView::new));
    /**
     * Gets null instead of a lookup function, unlike the fields around it.
     */
    public final app.ui.fields.DialogHost dialogs = new app.ui.fields.DialogHost(this, null);
    public final app.ui.bindings.ProgressOverlay progress = new app.ui.bindings.ProgressOverlay(this, view(com.lanviren.taxi.driver.R.id.account_form_progress, ui.binding.ServiceSettings::new));

    /** The binding of the form screen's (AccountFormActivity's) view of the id; none on a screen without it. */
    private static java.util.function.Function view(int id, java.util.function.BiFunction<android.app.Activity, Integer, Object> binding) {
        // The lookup is deferred. For an Activity whose layout contains account_form_phone, the
        // function returns a new InputBinding; for a screen that is not an Activity, or an
        // Activity without that id, it returns null and the binding constructor is never called.
        return screen -> screen instanceof android.app.Activity && ((android.app.Activity) screen).findViewById(id) != null
                ? binding.apply((android.app.Activity) screen, id) : null;
    }

    public ScreenState(StateHolder stateHolder) {
        super(stateHolder);
    }

}
