package app.checkout.cardform;

import app.context.ActionContext;
import app.dialog.actions.ActionItem;
import app.dialogs.SelectionDialog;
import app.ui.bindings.InputField;

/**
 * What the card form does to its fields beyond their bindings.
 */
public final class CardFormSupport {
    private CardFormSupport() {
    }

    /** Moves the input focus to the field, once it is shown. */
    public static void focus(ActionContext context, InputField field) {
        if (field.view instanceof uicontract.ValueField) {
            ((uicontract.ValueField) field.view).requestInputFocus();
        }
    }

    /**
     * Puts a picker up over the form: its title, the subtitle under it and the header button that
     * closes it (also what dismissing it counts as); the picked value comes out of the navigator's
     * events.
     */
    public static void openPicker(String title, String subtitle, ActionItem closeButton, ui.FlowNavigator navigator) {
        navigator.showDialog(new SelectionDialog(null, title, subtitle, null, java.util.Collections.emptyList(), closeButton));
    }
}
