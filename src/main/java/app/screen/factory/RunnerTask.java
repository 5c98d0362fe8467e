package app.screen.factory;

import com.lanviren.taxi.driver.view.account.transfer.DriverSendCreditActivity;

import driverrouting.ActivityRouter;
import navigation.Transition;

import java.util.function.Consumer;

/**
 * Opens a screen as an activity for the request code it is given, when no node host shows it:
 * kind 24 the send-credit screen for a recipient picked in the search, kind 22 the search for the
 * recipient of a transfer (the wallet's TRANSFER, with MainScreenSupplier 22), kind 25 the payout
 * documents (the wallet's payout section, with MainScreenSupplier 25).
 */
public final class RunnerTask implements Consumer {
    public final ScreenContext owner;
    public final int kind;

    public RunnerTask(ScreenContext owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object requestCode) {
        if (kind != 24 && kind != 22 && kind != 25) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        ((ActivityRouter) owner.router).open(kind == 24 ? DriverSendCreditActivity.class : kind == 22 ? com.lanviren.taxi.driver.view.account.transfer.DriverRecipientSearchActivity.class
                : com.lanviren.taxi.driver.view.DriverPayoutDocumentsActivity.class, (Integer) requestCode, Transition.RIGHT_TO_LEFT);
    }
}
