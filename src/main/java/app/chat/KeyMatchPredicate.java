/*
 * Tests values against one captured ChatId, with caseIndex choosing how. Cases 0–3 and 5 read a
 * map entry's value and match when its record's chatId equals the captured id. Case 4 is not a
 * pure test: it changes the nested map as it checks it. The default case works on contact items
 * rather than entries.
 */
package app.chat;

import payments.ChatId;

import accounts.AccountEntry;
import contacts.ContactItem;
import invites.InviteEntry;
import limits.LimitEntry;
import members.MemberEntry;
import records.DataRecord;
import requests.RequestEntry;

import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public final class KeyMatchPredicate implements Predicate {

    public final int caseIndex;
    public final ChatId chatId;

    public KeyMatchPredicate(ChatId chatId, int i) {
        this.caseIndex = i;
        this.chatId = chatId;
    }

    @Override
    public final boolean test(Object x) {

        int index = caseIndex;
        switch (index) {
            // Cases 0–3 and 5 differ only in the entry value type they cast to; each compares the
            // record's chatId with equals.
            case 0:
                InviteEntry invite = (InviteEntry) ((Map.Entry) x).getValue();
                return ((ChatId) ((DataRecord) invite.data).chatId).equals(chatId);

            case 1:
                RequestEntry req = (RequestEntry) ((Map.Entry) x).getValue();
                return ((ChatId) ((DataRecord) req.data).chatId).equals(chatId);
            case 2:
                MemberEntry member = (MemberEntry) ((Map.Entry) x).getValue();
                return ((ChatId) ((DataRecord) member.data).chatId).equals(chatId);

            case 3:
                LimitEntry limit = (LimitEntry) ((Map.Entry) x).getValue();
                return ((ChatId) ((DataRecord) limit.data).chatId).equals(chatId);

            // The captured chat is removed from the nested map on every call, and the test is true
            // once that leaves the map empty; for example, {A, B} with A gives {B} and false,
            // while {A} gives {} and true.
            case 4: {
                Map value = (Map) ((Map.Entry) x).getValue();
                value.remove(chatId);
                return value.isEmpty();
            }

            case 5:
                AccountEntry account = (AccountEntry) ((Map.Entry) x).getValue();
                return ((ChatId) ((DataRecord) account.data).chatId).equals(chatId);

            default: {
                ChatId itemId = ((ContactItem) x).id;
                ChatId empty = ChatId.EMPTY;
                // True for every contact except the captured chat; Objects.equals tolerates null,
                // so a null item id differs from a non-null chat id.
                return !Objects.equals(chatId, itemId);
            }
        }
    }
}
