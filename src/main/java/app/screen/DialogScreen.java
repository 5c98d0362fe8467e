package app.screen;

import app.ui.fields.DialogHost;
import widgets.ScreenState;
import widgets.StateHolder;

/**
 * A screen state that shows dialogs: the dialogs it puts up, whose answers come out of results.
 */
public abstract class DialogScreen extends ScreenState {
    public final DialogHost dialogs = new DialogHost(this, null);

    public DialogScreen(StateHolder holder) {
        super(holder);
    }
}
