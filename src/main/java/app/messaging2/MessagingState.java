package app.messaging2;

import state.StateHolder;
import state.StateSink;
import state.StateView;

import base.BaseState;

import app.ui.bindings.ProgressOverlay;
import app.ui.fields.ActionField;
import app.ui.fields.ButtonField;

/**
 * Holds two sink and view pairs, all null until assigned after construction.
 */
public final class MessagingState extends BaseState {

    public StateSink secondSink;
    public StateSink firstSink;
    public StateView secondState;
    public StateView firstState;

    // The message screen's bindings, as the screen presenter builds and reads them.
    public final ActionField backButton = new ActionField(this, null);
    /** The toolbar's action: the view screen_confirm of a screen whose layout has one. */
    public final ActionField actionButton = new ActionField(this, view -> view instanceof android.app.Activity
            && ((android.app.Activity) view).findViewById(com.lanviren.taxi.driver.R.id.screen_confirm) != null
            ? new ui.binding.ButtonView((android.app.Activity) view, com.lanviren.taxi.driver.R.id.screen_confirm) : null);
    public StateView titleText;
    public StateView messageText;
    public ButtonField confirmButton;
    public ButtonField contactButton;
    public final ProgressOverlay progress = new ProgressOverlay(this, null);

    public MessagingState(StateHolder stateHolder) {
        super(stateHolder);
    }
}
