package presenter;

import java.util.function.Supplier;

import app.resources.StringResources;
import controls.StateHolder;

/**
 * Presenter of a screen: owns its view state and reads texts from the app's strings.
 */
public abstract class BasePresenter implements StateHolder {
    public Supplier<StringResources> strings;
    public ViewState viewState;
}
