/*
 * Checks that StatusLoader picks one of the PaymentGateway's repositories by its mode number and
 * returns the id's current value as an Optional. Modes 0, 1 and 2 read balanceStore, sessions and
 * ledger. Mode 3 reads limitPolicy, where nothing is stored, so it gives Optional.empty().
 */
package app.core;

import static org.junit.Assert.assertEquals;

import app.tasks.LimitRepository;
import app.tasks.ServiceRepository;
import app.tasks.SettingsRepository;
import app.tasks.TermsRepository;
import payments.ChatId;

import java.util.Optional;

import org.junit.Test;

public class StatusLoaderTest {

    @Test
    public void eachKindReadsTheCurrentValueOfItsRepositoryOnce() {
        ChatId id = new ChatId("wallet");
        PaymentGateway gateway = new PaymentGateway(0);
        TermsRepository balance = new TermsRepository();
        SettingsRepository sessions = new SettingsRepository();
        LimitRepository ledger = new LimitRepository();
        ServiceRepository policy = new ServiceRepository();
        gateway.balanceStore = balance;
        gateway.sessions = sessions;
        gateway.ledger = ledger;
        // All four repositories are set on the gateway, so each mode reads its own store and never
        // a null field.
        gateway.limitPolicy = policy;
        balance.put(id, "balance");
        sessions.put(id, "session");
        // Nothing is put into policy, which is why mode 3 gives an empty Optional.
        ledger.put(id, "ledger");

        assertEquals(Optional.of("balance"), ((bj.t_2) new StatusLoader(gateway, 0).apply(id)).blockingGet());
        assertEquals(Optional.of("session"), ((bj.t_2) new StatusLoader(gateway, 1).apply(id)).blockingGet());
        assertEquals(Optional.of("ledger"), ((bj.t_2) new StatusLoader(gateway, 2).apply(id)).blockingGet());
        assertEquals(Optional.empty(), ((bj.t_2) new StatusLoader(gateway, 3).apply(id)).blockingGet());
        // Mode 7 also reads the ledger, so a mode outside 0 to 3 is not an error here.
        assertEquals(Optional.of("ledger"), ((bj.t_2) new StatusLoader(gateway, 7).apply(id)).blockingGet());
    }
}
