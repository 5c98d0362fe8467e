package app.rating;

import screens.BaseState;
import state.StateHolder;

/**
 * State of the finished-trip screen: the trip's payment, price, route and note, five rating stars
 * with their hint, a comment input, and the close, trip details and done buttons.
 */
public final class TripRatingState extends BaseState {
    public app.ui.fields.IconFieldView closeButton;
    public app.ui.ValueBinding tripDetailsButton;
    public app.ui.StatePanel ratingHint;
    public app.ui.ValueView paymentIcon;
    public state.StateView priceText;
    public state.StateView routeText;
    public state.StateView noteText;
    public app.ui.fields.IconFieldView starOne;
    public app.ui.fields.IconFieldView starTwo;
    public app.ui.fields.IconFieldView starThree;
    public app.ui.fields.IconFieldView starFour;
    public app.ui.fields.IconFieldView starFive;
    public app.ui.bindings.InputField commentInput;
    public app.ui.ValueBinding doneButton;
    public final app.ui.fields.DialogHost dialogs = new app.ui.fields.DialogHost(this, null);

    /** The state's text input, its view picked out of the screen's view by the extractor. */
    public app.ui.bindings.InputField createInput(java.util.function.Function extractor) {
        return new app.ui.bindings.InputField(this, extractor);
    }

    public TripRatingState(StateHolder holder) {
        super(holder);
    }
}
