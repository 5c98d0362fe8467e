/*
 * Holds the driver main screen's state slots as public, mutable fields on a StateComponent built
 * over the given StateHolder. Only dialogs is set here; no code in this class assigns any other
 * field, so each one stays null until something sets it.
 */
package app.driver.state;

import app.ui.fields.ActionField;
import app.ui.fields.ButtonField;
import app.ui.fields.ChoiceField;
import app.ui.fields.DialogHost;
import component.StateComponent;

import java.util.function.Function;

import viewstate.StateField;
import viewstate.StateHolder;
import viewstate.StateListener;
import viewstate.StateOption;
import viewstate.StatePanel;
import viewstate.StateView;

public final class DriverStateHolder extends StateComponent {
    public StateOption acceptOption;
    public StateView alertHandler;
    public StateOption approvalHandler;
    public StateListener balanceListener;
    public StateView callHandler;
    public StateView cancelHandler;
    public StateView chargeHandler;
    public StateView changeHandler;
    public StateView closeHandler;
    public StateView confirmHandler;
    public StateOption declineOption;
    public StatePanel fareHandler;
    public StateField noteField;
    public StateListener orderHandler;
    public StateListener paymentListener;
    public StateView reportHandler;
    public StateView retryHandler;
    public StateListener shiftListener;
    public StateOption skipOption;
    public StateListener statusListener;
    public StateField subtitleField;
    public StateField summaryField;
    public StateField titleField;
    public StateListener tripListener;

    // The main screen's bindings, as the screen presenter builds them (each over its view lookup).
    public ActionField backButton, noticePanel, statusButton, blockPanel, driversToggle, trafficToggle, heatmapToggle, waitingIndicator;
    public ButtonField actionButton, backToTripButton, scheduledJobsButton, workingRadiusButton, sosButton, walletButton;
    public ChoiceField messageList;
    public state.StateView blockReasonText, blockUntilText, bonusGoalText, bonusRewardText, periodText, tripsText, durationText, profitText, commissionText;
    /**
     * Instance initializers run after super(stateHolder) returns, so this DialogHost receives a
     * holder whose base StateComponent is already set up while every other field is still null.
     */
    public final DialogHost dialogs = new DialogHost(this, null);

    /** A switch of the screen: a field tapped to turn it on or off. */
    public ActionField createToggle(Function extractor) {
        // Builds a new ActionField on each call and stores nothing, so the caller must keep the
        // result, for example in one of the toggle fields.
        return new ActionField(this, extractor);
    }

    public DriverStateHolder(StateHolder stateHolder) {
        super(stateHolder);
    }
}
