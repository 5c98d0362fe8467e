package app.driver.core;

/**
 * Work the driver session runs when one of its requests ends, by kind: 1 forgets the settings
 * update it was watching (routeRequest), so the screens stop showing its progress.
 */
public final class SessionAction implements ej.a_2 {
    public final DriverSessionPresenter session;
    public final int kind;

    public SessionAction(DriverSessionPresenter session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                session.routeRequest = null;
                return;
            default:
                return;
        }
    }
}
