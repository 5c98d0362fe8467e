package screens;

import java.util.HashMap;

import presenter.BasePresenter;

/**
 * Presenter of a screen listing operations; each operation is kept under the view handle that
 * shows it.
 */
public abstract class OperationsPresenter extends BasePresenter {
    public final Object operations = new HashMap();
}
