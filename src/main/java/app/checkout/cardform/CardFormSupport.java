package app.checkout.cardform;

import app.context.ActionContext;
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
}
