/*
 * Exercises ByIdFilter with one chat id across several kinds. Kinds 0, 3 and 4 act as predicates
 * over orders, message entries and pager items. Kind 1 selects a wallet from a map keyed by chat
 * id, and the two-argument apply of kind 0 assembles a PagerState.
 */
package app.dispatch3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import domain.Account;
import domain.Order;
import domain.OrderInfo;
import domain.WalletItem;
import messages.MessageEntry;
import pager.PagerItem;
import pager.PagerState;
import payments.ChatId;
import wallets.WalletItems;

import java.util.Optional;

import org.junit.Test;

public class ByIdFilterTest {

    static final ChatId ID = new ChatId("42");
    static final ChatId OTHER = new ChatId("7");

    @Test
    public void matchesOnlyEntriesOfTheGivenId() {
        // A fresh ChatId("42") matches ID although it is a different instance, so matching is by
        // equality.
        assertTrue(new ByIdFilter(ID, 0).test(new Order(new OrderInfo(new ChatId("42")))));
        assertFalse(new ByIdFilter(ID, 0).test(new Order(new OrderInfo(OTHER))));
        assertTrue(new ByIdFilter(ID, 3).test(new MessageEntry(ID)));
        assertFalse(new ByIdFilter(ID, 3).test(new MessageEntry(OTHER)));

        // A pager state with a null chat id simply fails to match; the test expects no exception.
        PagerItem noChat = () -> new PagerState(null, null, null);
        assertFalse(new ByIdFilter(ID, 4).test(noChat));
        PagerItem samePage = () -> new PagerState(ID, null, null);
        assertTrue(new ByIdFilter(ID, 4).test(samePage));
    }

    @Test
    public void looksUpTheWalletAndBuildsThePage() {
        WalletItems wallets = new WalletItems();
        WalletItem wallet = new WalletItem();
        wallets.byChatId.put(ID, wallet);
        wallets.byChatId.put(OTHER, new WalletItem());
        // Only the wallet stored under ID comes back; the entry under OTHER is ignored.
        assertSame(wallet, new ByIdFilter(ID, 1).apply(wallets));

        Account account = new Account();
        // With an empty Optional the built page has the id and the account, and its location is
        // null.
        PagerState page = (PagerState) new ByIdFilter(ID, 0).apply(account, Optional.empty());
        assertEquals(ID, page.chatId);
        assertSame(account, page.account);
        assertNull(page.location);
    }
}
