/*
 * Checks ActionRouter on a WalletPresenter subclass that has no view. Kinds 0 and 2 act on the
 * session's payouts and the profile store, and every routing sends a result signal. Routing kind 0
 * through apply loads restrictions from the presenter's supplier only when given true.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.dispatch8.Dispatcher;
import app.model2.ProfileHolder;
import common.BaseEvent;
import driver.DriverSession;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import payments.Payment;
import payments.ItemType;
import payments.ResourceId;

public class ActionRouterTest {

    /**
     * Test presenter: a null-backed AppContext, the given driver session, and a supplier whose
     * result is wrapped as "restrictions". createView returns null and handleEvent ignores events,
     * so it can be built with no UI.
     */
    static final class Wallet extends WalletPresenter {
        Wallet(DriverSession payouts) {
            super(new app.core.AppContext(null), payouts, () -> bj.m_2.p("restrictions"));
        }

        @Override
        public Dispatcher createView(app.config.Config config) {
            return null;
        }

        @Override
        public void handleEvent(BaseEvent event) {
        }
    }

    /**
     * A payout is a Payment with only its id and the PAYOUT type set.
     */
    private static Payment payout(String id) {
        Payment payment = new Payment();
        payment.paymentId = new ResourceId(id);
        payment.type = ItemType.PAYOUT;
        return payment;
    }

    @Test
    public void payoutKindsUpdateTheSessionAndSignal() {
        // The session starts knowing exactly one payout, "a".
        Wallet wallet = new Wallet(new DriverSession(Collections.singletonList(payout("a")), null));
        List<Object> signals = new ArrayList<>();
        // Every result signal is recorded so their count can be checked after the three routings.
        wallet.resultSubject.subscribe(signals::add);

        // The profile asks for payout "b", which the session does not hold.
        ArrayList<Payment> requested = new ArrayList<>(Collections.singletonList(payout("b")));
        wallet.getState().profile = new ProfileHolder(requested);
        // Kind 2 leaves the profile store open because the requested payout is not among the known
        // ones.
        new ActionRouter(wallet, 2).accept(null);
        assertFalse(wallet.profileStore.isClosed);

        // Kind 0 closes the profile store.
        new ActionRouter(wallet, 0).accept(null);
        assertTrue(wallet.profileStore.isClosed);
        new ActionRouter(wallet, 2).accept(null);
        // With no payouts known any more, a requested one cannot be ready.
        assertFalse(wallet.profileStore.isClosed);
        // Three routings, three signals: each accept call above sends one signal.
        assertEquals(3, signals.size());
    }

    @Test
    public void restrictionsLoadOnlyWhenAsked() {
        Wallet wallet = new Wallet(new DriverSession(Collections.emptyList(), null));
        ActionRouter router = new ActionRouter(wallet, 0);
        // apply(true) emits the supplier's value wrapped in an Optional.
        assertEquals(Optional.of("restrictions"), ((bj.m_2) router.apply(true)).blockingFirst());
        // apply(false) emits an empty Optional.
        assertEquals(Optional.empty(), ((bj.m_2) router.apply(false)).blockingFirst());
    }
}
