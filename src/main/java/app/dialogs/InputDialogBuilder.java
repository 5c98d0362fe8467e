package app.dialogs;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Builds an InputDialog: the OK button's label and function are given first, the rest is set on
 * the builder.
 */
public final class InputDialogBuilder {
    public final String okLabel;
    public final Function onOk;
    public String title;
    public String hint;
    public int maxLength;
    public String pattern;
    public String secondaryLabel;
    public Supplier secondaryAction;

    public InputDialogBuilder(String okLabel, Function onOk) {
        this.okLabel = okLabel;
        this.onOk = onOk;
    }

    public InputDialogBuilder addSecondaryButton(Supplier action, String label) {
        this.secondaryAction = action;
        this.secondaryLabel = label;
        return this;
    }

    public InputDialog build() {
        return new InputDialog(title, hint, maxLength, pattern, okLabel, onOk, secondaryLabel, secondaryAction);
    }
}
