package app.dispatch8;

import app.presenter.UserInfoPresenter;
import payments.AccountInfo;

import java.util.function.Consumer;

/**
 * Takes a value for the user info form by kind: 0 takes the contact the server has verified (the
 * verification changes it on the server) and sends the profile that waited for it, with its
 * pending licence.
 */
public final class StateSetter implements Consumer<Object> {
    public final UserInfoPresenter form;
    public final int kind;

    public StateSetter(UserInfoPresenter form, int kind) {
        this.form = form;
        this.kind = kind;
    }

    @Override
    public void accept(Object verifiedContact) {
        switch (kind) {
            case 0: {
                AccountInfo profile = form.pendingProfile;
                form.pushProfile(form.pendingLicense, profile.fullName, profile.imageUrl);
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
