/*
 * Matches and looks up records by one ChatId, with kind choosing the branch inside each method.
 * apply(Object) picks a wallet item or filters a list. test compares the id of an order, chat
 * entry, message entry or pager item. The two-argument apply builds a PagerState for the id.
 */
package app.dispatch3;

import payments.LatLng2;
import payments.ChatId;

import domain.Account;
import domain.Order;
import domain.WalletItem;

import chats.ChatEntry;

import app.chat.KeyMatchPredicate;

import messages.MessageEntry;

import pager.PagerItem;
import pager.PagerState;

import wallets.WalletItems;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

public final class ByIdFilter implements ej.i_2, ej.h_2, ej.c_2 {

    public final int kind;

    public final ChatId id;

    public ByIdFilter(ChatId id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 1:
                return (WalletItem) ((WalletItems) o).byChatId.get(id);
            default:
                // Any kind other than 1 keeps only the list elements that a KeyMatchPredicate
                // built with id and 6 accepts, collected into a new list.
                return (List) ((List) o).stream().filter(new KeyMatchPredicate(id, 6)).collect(Collectors.toList());
        }
    }

    @Override
    public boolean test(Object o) {
        switch (kind) {
            case 0:
                return ((Order) o).info.id.equals(id);
            case 2:
                return ((ChatId) ((ChatEntry) o).chatId).equals(id);
            case 3:
                return ((MessageEntry) o).chatId.equals(id);
            // Kind 4 compares with Objects.equals, so a page whose chatId is null gives false
            // instead of throwing; the default branch calls equals on that chatId and throws when
            // it is null.
            case 4: {
                ChatId pageId = ((PagerItem) o).page().chatId;
                ChatId empty = ChatId.EMPTY;
                return Objects.equals(pageId, id);
            }
            default:
                return ((PagerItem) o).page().chatId.equals(id);
        }
    }

    @Override
    public Object apply(Object account, Object latlng) {
        // An empty Optional gives a PagerState with a null location.
        return new PagerState(id, (Account) account, (LatLng2) ((Optional) latlng).orElse(null));
    }
}
