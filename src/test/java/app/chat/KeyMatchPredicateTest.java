/*
 * Checks KeyMatchPredicate, a predicate tied to one chat id whose second argument picks the kind
 * of element it tests. Mode 0 tests invite map entries by their record's chat. Mode 4 tests
 * entries whose values are maps keyed by chat. Mode 6 tests ContactItems. Each case runs it
 * through removeIf, so a true result removes the element.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import contacts.ContactItem;
import invites.InviteEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import payments.ChatId;
import records.DataRecord;

public class KeyMatchPredicateTest {
    private final ChatId chat = ChatId.fromString("c1");
    private final ChatId other = ChatId.fromString("c2");

    @Test
    public void removeIfDropsEntriesOfTheChat() {
        Map<String, InviteEntry> invites = new HashMap<>();
        // A ChatId built anew from c1 still matches, so the comparison is by equality.
        invites.put("a", new InviteEntry(new DataRecord(ChatId.fromString("c1"))));
        invites.put("b", new InviteEntry(new DataRecord(other)));
        // Only a, whose record belongs to c1, is removed, and the record of c2 keeps b.
        invites.entrySet().removeIf(new KeyMatchPredicate(chat, 0));
        assertEquals(1, invites.size());
        assertTrue(invites.containsKey("b"));
    }

    @Test
    public void nestedMapsLoseTheChatAndEmptiedOnesGo() {
        Map<String, Map<ChatId, String>> byUser = new HashMap<>();
        Map<ChatId, String> onlyThisChat = new HashMap<>();
        onlyThisChat.put(chat, "x");
        Map<ChatId, String> twoChats = new HashMap<>();
        twoChats.put(chat, "x");
        twoChats.put(other, "y");
        byUser.put("u1", onlyThisChat);
        byUser.put("u2", twoChats);
        // The predicate drops the chat's key from each inner map and is true only when that leaves
        // the map empty: u1 goes, and u2 stays holding only other.
        byUser.entrySet().removeIf(new KeyMatchPredicate(chat, 4));
        assertFalse(byUser.containsKey("u1"));
        assertEquals(1, byUser.get("u2").size());
        assertTrue(byUser.get("u2").containsKey(other));
    }

    @Test
    public void contactsOfOtherChatsAreKept() {
        List<ContactItem> contacts = new ArrayList<>(Arrays.asList(new ContactItem(chat), new ContactItem(other)));
        // Mode 6 is true for contacts of other chats, so once negated, removeIf drops c1's contact
        // and keeps c2's.
        contacts.removeIf(new KeyMatchPredicate(chat, 6).negate());
        assertEquals(1, contacts.size());
        assertEquals(other, contacts.get(0).id);
    }
}
