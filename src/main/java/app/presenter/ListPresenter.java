package app.presenter;

import app.screen.factory.ScreenFactory;

/**
 * A presenter that has the driver pick from a list: navigator opens the list's screen.
 */
public class ListPresenter extends app.dispatch8.BaseNode {
    public final ScreenFactory navigator;

    public ListPresenter(ScreenFactory navigator) {
        this.navigator = navigator;
    }
}
