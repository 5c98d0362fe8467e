package app.checkout.cardform;

import app.context.ActionContext;
import app.ui.bindings.InputField;

/**
 * Errors shown under form fields.
 */
public final class CardFormHelper {
    private CardFormHelper() {
    }

    /** Shows the shared invalid-value message under the field. */
    public static void showInvalidValue(ActionContext context, InputField field) {
        field.showError(context.strings().invalidValueMessage());
    }
}
