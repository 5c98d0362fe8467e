package app.presenter;

import app.commands.ProviderKind;
import settings.Settings2;

/**
 * A callback of the profile screen (MainScreenPresenter), by kind: 0 shows the progress while the
 * account request runs; 1 hands the finished request's answer to the account settings' handler
 * (the sign-out); 2 shows the progress while the driver's session is active (busy); 3 asks the
 * driver to confirm deleting the account.
 */
public final class PresenterCallback implements ej.f_2 {
    public final MainScreenPresenter presenter;
    public final int kind;

    public PresenterCallback(MainScreenPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                presenter.setViewState(ProviderKind.SHOW_PROGRESS, true);
                return;
            case 1:
                ((ej.f_2) ((Settings2) presenter.locationChecker).handler).accept(value);
                return;
            case 2:
                presenter.setViewState(ProviderKind.SHOW_PROGRESS, value);
                return;
            default:
                presenter.postCommand(ProviderKind.SHOW_ATTENTION);
                return;
        }
    }
}
