/*
 * Unit checks on VerificationCodeController with submitCode recorded in a list. Typed text is cut
 * to the code length by keeping its last digits and is submitted only when full.
 * resolveChannelCode maps each delivery channel to a number and rejects a missing channel. The
 * starting timer state depends on the expiry time.
 */
package app.signin.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import actions.SetCodeData;
import app.core.AppContext;
import app.dispatch8.ViewCommand;
import app.owner.Owner;
import common.BaseEvent;
import components.AppComponents;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import payments.ContactType;
import payments.DeliveryChannelType;
import payments.SendStatus;
import typedmessages.MessageType;
import verification.VerificationData;
import verification.VerificationTarget;

@RunWith(RobolectricTestRunner.class)
public class VerificationCodeControllerTest {
    /**
     * Codes the controller passed to submitCode, in order; JUnit builds a new test instance per
     * test, so each test starts with an empty list.
     */
    private final List<String> submitted = new ArrayList<>();

    private static VerificationData data(DeliveryChannelType channel, long expiresAt) {
        VerificationData data = new VerificationData();
        data.status = SendStatus.SENT;
        data.deliveryChannelType = channel;
        data.codeLength = 6;
        data.expiresAt = expiresAt;
        return data;
    }

    /**
     * Builds an SMS controller for a six-digit code; an expiresAt of 0 means no expiry.
     */
    private VerificationCodeController open(long expiresAt) {
        AppContext context = new AppContext(new AppComponents());
        context.app = new Owner(null, null);
        return new VerificationCodeController(context, null, "s1", new VerificationTarget(ContactType.PHONE, "+5511999990000"),
                data(DeliveryChannelType.SMS, expiresAt)) {
            @Override
            public void submitCode(String code) {
                submitted.add(code);
            }
        };
    }

    private static BaseEvent typed(String text) {
        return new BaseEvent(MessageType.CODE_CHANGED, text) {
        };
    }

    @Test
    public void longerInputKeepsItsLastDigitsAndOnlyAFullCodeIsSubmitted() {
        VerificationCodeController controller = open(0L);
        // Five of six digits are kept as typed but not submitted.
        controller.handleEvent(typed("12345"));
        assertEquals("12345", controller.verificationCode);
        assertTrue(submitted.isEmpty());

        // Eight digits exceed the length of six, so the first two are dropped: 12345678 becomes
        // 345678. That code is shown through a SetCodeData command, submitted once, and moves the
        // state to WaitingState.
        controller.handleEvent(typed("12345678"));
        assertEquals("345678", controller.verificationCode);
        SetCodeData shown = (SetCodeData) ((ViewCommand) controller.queue.peekLast()).payload;
        assertEquals("345678", shown.code);
        assertEquals(List.of("345678"), submitted);
        assertTrue(controller.state instanceof WaitingState);
    }

    @Test
    public void channelCodeFollowsTheChannelsOrderAndNeedsAChannel() {
        // Indexed by enum ordinal, so the table follows the declaration order of
        // DeliveryChannelType; a sixth constant would index past the array and throw.
        int[] expected = {1, 2, 3, 2, 1};
        for (DeliveryChannelType channel : DeliveryChannelType.values()) {
            assertEquals(expected[channel.ordinal()], VerificationCodeController.resolveChannelCode(data(channel, 0L)));
        }
        // A null channel throws IllegalArgumentException instead of returning a code.
        assertThrows(IllegalArgumentException.class, () -> VerificationCodeController.resolveChannelCode(data(null, 0L)));
    }

    @Test
    public void timerCountsDownUnlessAPositiveExpiryHasPassed() {
        long now = System.currentTimeMillis();
        // A future expiry and a zero expiry both start counting down; only a positive time already
        // past starts expired.
        assertTrue(open(now + 60_000L).state instanceof CountdownState);
        assertTrue(open(0L).state instanceof CountdownState);
        assertTrue(open(now - 1_000L).state instanceof ExpiredState);
    }
}
