package app.forms;

import app.choices.ButtonText;
import app.core.QueryBuilder;
import app.ui.fields.DialogHost;

/**
 * A card dialog: an optional title, a message and one button.
 */
public final class CardForm {
    private CardForm() {
    }

    /** Puts the card up on the screen's dialogs; tapping its button (or dismissing it) gives the button's event. */
    public static void show(String title, String message, ButtonText button, DialogHost dialogs) {
        QueryBuilder builder = new QueryBuilder(3);
        builder.title = title;
        builder.message = message;
        builder.addOption(button.action, button.label.text);
        builder.setDismiss(button.action, button.label.text);
        dialogs.show(builder.build());
    }
}
