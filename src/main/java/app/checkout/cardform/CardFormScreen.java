package app.checkout.cardform;

import app.ui.bindings.ProgressOverlay;
import app.ui.bindings.SnackbarHost;

import ui.ButtonView;
import ui.FlowNavigator;
import ui.SectionView;
import ui.StatePanel;
import ui.StateView;
import ui.TextFieldView;
import ui.ViewBinding;
import ui.Views;

/**
 * The card form's bindings. CardFormFeature makes the field, button and section bindings when it
 * builds the state; the form's own close and skip buttons, progress panel, prompt, snackbar and
 * navigator are there from the start.
 */
public final class CardFormScreen extends Views {
    public final ButtonView closeButton = new ButtonView(this, null);
    public final ButtonView skipButton = new ButtonView(this, null);
    public final StatePanel progressPanel = new StatePanel(this, null);
    public final ProgressOverlay promptView = new ProgressOverlay(this, null);
    public final SnackbarHost snackbar = new SnackbarHost(this, null);
    /** The dialogs and pickers the form puts up; their answers join the form's events. */
    public final FlowNavigator navigator = new FlowNavigator(this);

    public SectionView topSection;
    public TextFieldView cardNumber;
    public ButtonView scanCardButton;
    public TextFieldView name;
    public TextFieldView expireDate;
    public TextFieldView cvv;
    public TextFieldView email;
    public TextFieldView postalCode;
    public TextFieldView dni;
    public SectionView addressSection;
    public ButtonView countryButton;
    public StateView countryFlag;
    public TextFieldView city;
    public TextFieldView streetAddress1;
    public TextFieldView payerName;
    public ButtonView regionSelect;
    public StateView regionFlag;
    public TextFieldView nationalNumber;
    public StatePanel phoneSection;
    public StatePanel infoPanel;
    public ButtonView addCardButton;
    /** Set to TRUE once the form is done. */
    public ViewBinding finishSignal;

    public CardFormScreen(Object owner) {
        super(owner);
    }
}
