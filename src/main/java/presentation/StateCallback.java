package presentation;

import app.presenter.UserInfoPresenter;

/**
 * The user info form's request callbacks by kind: 0 runs once the emergency phone update has
 * ended and stops the loading state; 1 maps the server's answer to a contact verification to the
 * contact that was sent (the form's current contact), stopping the loading state as well.
 */
public final class StateCallback implements ej.a_2, ej.h_2 {
    public final UserInfoPresenter form;
    public final int kind;

    public StateCallback(UserInfoPresenter form, int kind) {
        this.form = form;
        this.kind = kind;
    }

    @Override
    public void run() {
        form.setLoading(false);
    }

    @Override
    public Object apply(Object answer) {
        form.setLoading(false);
        return form.currentContact;
    }
}
