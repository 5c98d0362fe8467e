package app.presenter;

/**
 * Runs once a settings entry's screen is done; kind 0 rebuilds the settings list, so the screen
 * overlay entry shows the bubble state the driver left it in.
 */
public final class SettingsAction implements ej.a_2 {
    public final SettingsPresenter presenter;
    public final int kind;

    public SettingsAction(SettingsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        presenter.buildMenuItems();
    }
}
