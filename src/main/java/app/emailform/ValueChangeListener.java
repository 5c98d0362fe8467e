package app.emailform;

import app.base.BaseController;
import app.state.ScreenState;

/**
 * Clears the error of a field of the e-mail and phone form once its text changes: 0 the e-mail,
 * 1 the phone number.
 */
public final class ValueChangeListener implements Runnable {
    public final BaseController presenter;
    public final int index;

    public ValueChangeListener(BaseController presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void run() {
        ScreenState state = (ScreenState) presenter.state;
        switch (index) {
            case 0:
                state.emailField.showError(null);
                break;
            default:
                state.phoneField.showError(null);
                break;
        }
    }
}
