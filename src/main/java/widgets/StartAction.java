package widgets;

import app.location.LocationChecker;
import app.presenter.MainScreenPresenter;

/**
 * What a presenter runs each time its screen starts, by kind: 5 checks the location permission
 * again for the location screen, as the driver may come back from the system settings with it
 * changed.
 */
public final class StartAction implements Runnable {
    public final Object target;
    public final int kind;

    public StartAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5:
                ((LocationChecker) ((MainScreenPresenter) target).locationChecker).check(false);
                return;
            default:
                return;
        }
    }
}
