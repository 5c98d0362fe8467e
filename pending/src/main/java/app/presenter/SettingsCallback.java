package app.presenter;

/**
 * The settings list's flags as they arrive: kind 0 whether the driver has a subscription, kind 1
 * whether a navigation app can be chosen. Each change rebuilds the list.
 */
public final class SettingsCallback implements ej.f_2 {
    public final SettingsPresenter presenter;
    public final int kind;

    public SettingsCallback(SettingsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                presenter.setHasSubscription((Boolean) value);
                break;
            default:
                presenter.setHasNavigationApp((Boolean) value);
                break;
        }
        presenter.buildMenuItems();
    }
}
