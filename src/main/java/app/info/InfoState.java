package app.info;

import state.StateView;

/**
 * The state of an information screen: besides the toolbar's buttons, its title, subtitle and body
 * text.
 */
public final class InfoState extends app.screen.ScreenViewModel {
    public StateView titleText;
    public StateView subtitleText;
    public StateView bodyText;

    public InfoState(state.StateHolder holder) {
        super(holder);
    }
}
