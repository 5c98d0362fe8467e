/*
 * Mutable holder of one screen's state controls, passed up to ViewState together with its
 * StateHolder. OperationHandler reads navigationView, selectedOperation and pendingOperation from
 * it. Every field is null until assigned.
 */
package app.presenter2;

import controls.StateButton;
import controls.StateHolder;
import controls.StatePanel;
import controls.StateText;
import controls.StateView;

import presenter.ViewState;

public final class ActivityState extends ViewState {
    public StateView navigationView;
    public StateView primaryView;
    public StateView secondaryView;
    public StateView detailsView;
    public StatePanel footerView;
    public StateText headerView;
    public StateText sideView;
    public StateButton selectedOperation;
    public StateButton pendingOperation;
    public StateButton contentView;

    public ActivityState(StateHolder stateHolder) {
        super(stateHolder);
    }
}
