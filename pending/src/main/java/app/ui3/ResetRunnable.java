package app.ui3;

import forms.FormState;

import app.driver.lookup.ScreenPresenter;

/**
 * Clears one FormState field by index: 0 first, 1 second, 2 third.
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
        ScreenPresenter this_ = host;
        switch (index) {
            // Any other index, negatives included, clears the fourth field.
            default:
                ((FormState) this_.state).fourthField.setValue(null);
                break;
            case 1:
                ((FormState) this_.state).secondField.setValue(null);
                break;
            case 2:
                ((FormState) this_.state).thirdField.setValue(null);
                break;
            case 0:
                ((FormState) this_.state).firstField.setValue(null);
                break;
        }
    }
}
