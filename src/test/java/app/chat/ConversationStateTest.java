/*
 * Drives ConversationState only through SortAndNotifyTask and ChatRemoveOrMarkTask and reads the
 * TreeSet that sortedSubject currently holds. Summaries are upserted by chat id and ordered newest
 * first, and the last task argument picks between removing and marking a chat.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import chats.ChatSummary;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import org.junit.Test;
import payments.ChatId;

public class ConversationStateTest {
    private final ChatId a = ChatId.fromString("a");
    private final ChatId b = ChatId.fromString("b");

    @Test
    public void upsertKeepsOneSummaryPerChatNewestFirst() {
        ConversationState state = new ConversationState();
        new SortAndNotifyTask(state, Arrays.asList(new ChatSummary(a, 10), new ChatSummary(b, 20)), 0).run();
        // a's new time of 30 beats b's 20, so a replaces its old summary and moves ahead of b
        // while the set stays at two entries.
        new SortAndNotifyTask(state, Arrays.asList(new ChatSummary(a, 30)), 0).run();
        // getValue returns the subject's current value, a raw TreeSet of ChatSummary.
        TreeSet published = (TreeSet) state.sortedSubject.subject.getValue();
        List<ChatId> order = new ArrayList<>();
        for (Object s : published) {
            order.add(((ChatSummary) s).chatId);
        }
        assertEquals(Arrays.asList(a, b), order);
    }

    @Test
    public void removeAndMarkAffectOnlyKnownChats() {
        ConversationState state = new ConversationState();
        ChatSummary summaryB = new ChatSummary(b, 20);
        new SortAndNotifyTask(state, Arrays.asList(new ChatSummary(a, 10), summaryB), 0).run();
        // A ChatId equal to a, not the same instance, still removes a, so lookup is by equality.
        new ChatRemoveOrMarkTask(state, ChatId.fromString("a"), 0).run();
        // An id the state has never seen changes nothing and does not throw.
        new ChatRemoveOrMarkTask(state, ChatId.fromString("zz"), 0).run();
        // Argument 1 marks b's summary in place, and the assertSame check below shows the same
        // instance is kept.
        new ChatRemoveOrMarkTask(state, b, 1).run();
        TreeSet published = (TreeSet) state.sortedSubject.subject.getValue();
        assertEquals(1, published.size());
        assertSame(summaryB, published.first());
        assertTrue(summaryB.marked);
    }
}
