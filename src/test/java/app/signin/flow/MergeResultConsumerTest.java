/*
 * Feeds VerificationResult errors to MergeResultConsumer for a MergeVerificationController and
 * checks the controller's reaction. A phone used by another account queues a merge confirmation
 * request and sets no account result. UPDATED is stored as the account result with a right-to-left
 * transition. A following INVALID_CODE sets the left-to-right transition.
 */
package app.signin.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import actions.ActionRequest;
import actions.ControllerAction;
import app.core.AppContext;
import app.model2.VerificationError;
import app.model2.VerificationResult;
import app.owner.Owner;
import navigation.Transition;
import payments.ClientOrder;
import payments.ContactType;
import payments.DeliveryChannelType;
import session.SessionManager;
import verification.VerificationData;
import verification.VerificationTarget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MergeResultConsumerTest {
    @Test
    public void aContactOnAnotherAccountAsksToMergeAndOnlyUpdatedLeavesForward() {
        AppContext context = new AppContext(null, null);
        context.app = new Owner(null, null);
        // A trampoline scheduler runs session work on the calling thread, so each accept's effects
        // can be asserted right after it.
        context.app.sessionManager = new SessionManager(reactive.Scheduler.from(io.reactivex.rxjava3.schedulers.Schedulers.trampoline()), null, "app");
        context.app.sessionManager.settings = new ClientOrder();
        VerificationData data = new VerificationData();
        data.deliveryChannelType = DeliveryChannelType.SMS;
        MergeVerificationController controller = new MergeVerificationController(context, null, "s", new VerificationTarget(ContactType.PHONE, "+15550100"), data);
        // Clearing the queue drops what the constructor queued, so peekLast sees only the
        // consumer's request.
        controller.queue.clear();

        VerificationResult result = new VerificationResult();
        result.error = VerificationError.PHONE_IS_USED_BY_ANOTHER_ACCOUNT;
        // The second constructor argument is 0 in every call here.
        new MergeResultConsumer(controller, 0).accept(result);
        assertEquals(ControllerAction.REQUEST_CONFIRM_MERGE, ((ActionRequest) controller.queue.peekLast()).action);
        assertNull(controller.accountResult);

        result.error = VerificationError.UPDATED;
        new MergeResultConsumer(controller, 0).accept(result);
        assertEquals(VerificationError.UPDATED, controller.accountResult);
        // UPDATED moves forward, right to left; the INVALID_CODE that follows moves back, left to
        // right.
        assertEquals(Transition.RIGHT_TO_LEFT, controller.transition);
        result.error = VerificationError.INVALID_CODE;
        new MergeResultConsumer(controller, 0).accept(result);
        assertEquals(Transition.LEFT_TO_RIGHT, controller.transition);
    }
}
