package pager;

import domain.Account;
import payments.ChatId;
import payments.LatLng2;

/**
 * One page of the pager: the chat it shows, the account and the last known location, if any.
 */
public final class PagerState {
    public final ChatId chatId;
    public final Account account;
    public final LatLng2 location;

    public PagerState(ChatId chatId, Account account, LatLng2 location) {
        this.chatId = chatId;
        this.account = account;
        this.location = location;
    }
}
