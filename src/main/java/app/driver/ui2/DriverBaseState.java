/*
 * Holds the driver screen's view, panel and summary handles as public mutable fields on top of
 * BaseState, for other code to assign and read.
 */
package app.driver.ui2;

import core.BaseState;

import state.StateHolder;
import state.StatePanel;
import state.StateSummary;
import state.StateView;

public final class DriverBaseState extends BaseState {

    public StateView headerView;
    public StatePanel headerLabel;
    public StateView primaryPanel;
    public StateView secondaryPanel;
    public StateSummary summaryView;
    public StatePanel statusView;
    public StateView leftPanel;
    public StateView rightPanel;
    public StateSummary footerPanel;

    // The subscription info screen's bindings, as the screen presenter builds and reads them.
    public final app.ui.fields.ActionField backButton = new app.ui.fields.ActionField(this, null);
    public app.ui.fields.ActionField emptyView, mainPlanPanel, extraPlanPanel;
    public StateView mainPlanTitle, mainPlanDays, extraPlanDate, extraPlanDays;
    public StateSummary mainPlanActions, extraPlanActions;

    /**
     * Field initialisers run after super(base), so backButton is built with a this whose BaseState
     * part is already set up; every other field starts null until assigned.
     */
    public DriverBaseState(final StateHolder base) {
        super(base);
    }
}
