package app.channel;

import state.StateHolder;

/**
 * State of a banner screen: its image (with a placeholder while it loads), title, description and
 * action button.
 */
public final class ChannelState extends app.screenkit.ButtonStatus {
    public app.ui.ValueView imageView;
    public state.StateView titleText;
    public state.StateView descriptionText;
    public app.ui.ValueBinding actionButton;

    public ChannelState(StateHolder holder) {
        super(holder);
    }
}
