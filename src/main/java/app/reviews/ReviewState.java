package app.reviews;

import app.screen.ScreenViewModel;
import app.ui.fields.ActionField;
import app.ui.fields.ButtonField;
import app.ui.fields.ChoiceField;
import state.StateView;

/**
 * The state of the reviews screen: besides the toolbar's buttons, the status panel with its title
 * and retry button, the content panel with the review list, and the button that loads more.
 */
public final class ReviewState extends ScreenViewModel {
    public ActionField statusPanel;
    public StateView titleText;
    public ButtonField retryButton;
    public ButtonField moreButton;
    public ActionField contentPanel;
    public ChoiceField reviewList;

    public ReviewState(state.StateHolder holder) {
        super(holder);
    }
}
