package app.dispatch3;

import state.StateHolder;

/**
 * State of the phone verification screen: its title panel (icon and title), the header's two
 * icons, the wrong-code message and the confirm button.
 */
public final class PhoneVerificationState extends screens.BaseState {
    public final app.binding.ToolbarView.Toolbar statePanel = new app.binding.ToolbarView.Toolbar();
    public final Header header = new Header();
    public final state.StateView errorView = new state.StateView();
    public final app.viewstate.StatePanel confirmButton = new app.viewstate.StatePanel(this, null);

    public PhoneVerificationState(StateHolder holder) {
        super(holder);
    }

    /** The screen's header: an icon at each end. */
    public static final class Header {
        public final Icon startIcon = new Icon();
        public final Icon endIcon = new Icon();
    }

    /** A header icon, shown or hidden by an android.view.View visibility constant. */
    public static final class Icon extends state.StateView {
        public void setVisibility(Integer visibility) {
            setVisible(visibility == android.view.View.VISIBLE);
        }
    }
}
