/*
 * Checks the timer states of VerificationCodeController as Robolectric's main looper is advanced.
 * A code with an expiry time stays in CountdownState until that time passes, then turns to
 * ExpiredState. A controller put into loading is in WaitingState and does not expire. An expiry of
 * zero never ends the countdown.
 */
package app.signin.flow;

import static org.junit.Assert.assertTrue;

import app.core.AppContext;
import app.owner.Owner;
import components.AppComponents;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import payments.ContactType;
import payments.DeliveryChannelType;
import payments.SendStatus;
import verification.VerificationData;
import verification.VerificationTarget;

@RunWith(RobolectricTestRunner.class)
public class CountdownStateTest {

    /**
     * Opens a controller for a six-digit SMS code with the given expiry in epoch milliseconds;
     * submitCode is overridden to do nothing, so typing submits nowhere.
     */
    private static VerificationCodeController open(long expiresAt) {
        VerificationData data = new VerificationData();
        data.status = SendStatus.SENT;
        data.deliveryChannelType = DeliveryChannelType.SMS;
        data.codeLength = 6;
        data.expiresAt = expiresAt;
        AppContext context = new AppContext(new AppComponents());
        context.app = new Owner(null, null);
        return new VerificationCodeController(context, null, "s1", new VerificationTarget(ContactType.PHONE, "+5511999990000"), data) {
            @Override
            public void submitCode(String code) {
            }
        };
    }

    @Test
    public void codeExpiresWhenItsTimeComesUnlessTheCountdownWasLeft() {
        VerificationCodeController controller = open(System.currentTimeMillis() + 60_000L);
        // After 30 of the 60 seconds the countdown is still running.
        ShadowLooper.idleMainLooper(30, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(controller.state instanceof CountdownState);
        // Another 31 seconds makes 61 in total, past the 60-second expiry, so the controller has
        // moved to ExpiredState.
        ShadowLooper.idleMainLooper(31, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(controller.state instanceof ExpiredState);

        // A countdown that is left (a code is being checked) no longer expires the screen.
        VerificationCodeController checking = open(System.currentTimeMillis() + 60_000L);
        // Loading is set before any time passes, so even after 61 seconds the controller stays in
        // WaitingState instead of expiring.
        checking.setLoading(true);
        ShadowLooper.idleMainLooper(61, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(checking.state instanceof WaitingState);

        // Without an expiry the countdown never ends.
        VerificationCodeController noExpiry = open(0L);
        // A full hour of looper time passes without ending the countdown.
        ShadowLooper.idleMainLooper(Duration.ofHours(1).getSeconds(), java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(noExpiry.state instanceof CountdownState);
    }
}
