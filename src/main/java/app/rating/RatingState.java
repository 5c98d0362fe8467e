package app.rating;

import state.StateSummary;
import state.StateView;

/**
 * The state of the rating screen: besides the toolbar's buttons, its title and the list of actions
 * the driver picks from.
 */
public final class RatingState extends app.screen.ScreenViewModel {
    public StateView titleText;
    public StateSummary actionList;

    public RatingState(state.StateHolder holder) {
        super(holder);
    }
}
