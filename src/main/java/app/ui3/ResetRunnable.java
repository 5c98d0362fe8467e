/*
 * Clears one validation error on a screen presenter's state; the field is chosen by the index
 * given at construction.
 */
package app.ui3;

import app.state.ScreenState;

import app.driver.lookup.ScreenPresenter;

/**
 * Clears the error of one field of the account form by index: 0 name, 1 surname, 2 email, 3 phone.
 */
public final class ResetRunnable implements Runnable {
    public final int index;
    public final ScreenPresenter host;

    public ResetRunnable(ScreenPresenter host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void run() {
        int index = this.index;
        // The presenter's state is cast to ScreenState on every run, so it must be of that type
        // when this executes.
        ScreenPresenter this_ = host;
        // Only 0, 1 and 2 have their own cases; any other index, such as 3 or 7, falls to the
        // default branch.
        switch (index) {
            // Passing null to showError is how each branch clears its field's message.
            default:
                ((ScreenState) this_.state).phoneField.showError(null);
                break;
            case 1:
                ((ScreenState) this_.state).surnameField.showError(null);
                break;
            case 2:
                ((ScreenState) this_.state).emailField.showError(null);
                break;
            case 0:
                ((ScreenState) this_.state).nameField.showError(null);
                break;
        }
    }
}
