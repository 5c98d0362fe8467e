/*
 * Callback bound to an OperationsPresenter whose view state is an ActivityState. As a consumer it
 * sets the navigation view to an enabled or disabled label. As a function it looks up the
 * operation keyed by the pending button (type 1) or the selected button (any other type) and wraps
 * it in a PROCESS_CHOSEN_OPERATION event.
 */
package app.presenter2;

import events.ActionEvent;
import events.ActionType;

import app.resources.StringResources;

import ej.f_2;
import ej.h_2;

import presenter.BasePresenter;
import screens.OperationsPresenter;

import java.util.HashMap;
import java.util.Optional;

public final class OperationHandler implements f_2, h_2 {
    public final int type;
    public final OperationsPresenter state;

    public OperationHandler(OperationsPresenter presenter, int type) {
        this.type = type;
        this.state = presenter;
    }

    @Override
    public void accept(Object obj) {
        // The Optional must hold a Boolean; an empty Optional makes get throw
        // NoSuchElementException.
        Optional optional = (Optional) obj;
        BasePresenter basePresenter = this.state;
        StringResources stringResources = basePresenter.strings.get();
        ((ActivityState) basePresenter.viewState).navigationView.setText(((Boolean) optional.get()).booleanValue() ? stringResources.enabledText() : stringResources.disabledText());
    }

    @Override
    public Object apply(Object obj) {
        int currentType = this.type;
        switch (currentType) {
            case 1:
                OperationsPresenter pendingPresenter = this.state;
                // The button object itself is the map key, so a button with no entry puts a null
                // operation in the event.
                Object pendingOperation = ((HashMap) pendingPresenter.operations).get(((ActivityState) pendingPresenter.viewState).pendingOperation);
                ActionType pendingAction = ActionType.PROCESS_CHOSEN_OPERATION;
                return new ActionEvent(pendingAction, pendingOperation);
            default:
                OperationsPresenter selectedPresenter = this.state;
                Object selectedOperation = ((HashMap) selectedPresenter.operations).get(((ActivityState) selectedPresenter.viewState).selectedOperation);
                ActionType selectedAction = ActionType.PROCESS_CHOSEN_OPERATION;
                return new ActionEvent(selectedAction, selectedOperation);
        }
    }
}
