/*
 * View model for the working-radius screen, holding exit and save actions, the displayed radius
 * text and the increase and decrease signals. WorkingRadiusPresenter fills these public fields
 * after construction.
 */
package app.radius;

import models.BaseViewModel;

import presentation.ActionSubject;
import presentation.SignalSubject;
import presentation.StateHolder;
import presentation.StateView;

public final class RadiusViewModel extends BaseViewModel {

    public ActionSubject exitAction;
    public ActionSubject saveAction;
    public StateView radiusText;
    public SignalSubject increaseRadiusSignal;
    public SignalSubject decreaseRadiusSignal;

    public RadiusViewModel(StateHolder stateSubject) {
        super(stateSubject);
    }
}
