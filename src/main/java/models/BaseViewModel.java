package models;

import presentation.StateHolder;
import presentation.ViewModel;

/**
 * A view model that knows the presenter holding its state.
 */
public abstract class BaseViewModel extends ViewModel {
    public final StateHolder stateHolder;

    public BaseViewModel(StateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }
}
