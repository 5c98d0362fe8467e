/*
 * Runs one change against a ConversationState's sorted chat store, chosen by caseIndex. Case 0
 * drops the chat's summary. Any other value marks the summary. Each path republishes the sorted
 * set only when it actually changed something.
 */
package app.chat;

import payments.ChatId;

import actions.Job;
import chats.ChatSummary;
import containers.Settings2;

import java.util.HashMap;
import java.util.TreeSet;

public final class ChatRemoveOrMarkTask implements Job {

    public final int caseIndex;
    public final ConversationState state;
    public final ChatId chatId;

    public ChatRemoveOrMarkTask(ConversationState state, ChatId chatId, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.chatId = chatId;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0: {
                ConversationState conversationState = this.state;
                Settings2 store = conversationState.sortedStore;
                // The key map entry is removed first, whether or not the sorted set holds it.
                ChatSummary removed = (ChatSummary) ((HashMap) store.byKey).remove(chatId);
                // The TreeSet finds the summary through its comparator, and the set is republished
                // only when that removal succeeds.
                if (removed != null && ((TreeSet) store.sorted).remove(removed)) {
                    conversationState.publishSorted();
                }
                return;
            }
            default: {
                ConversationState conversationState = this.state;
                ChatSummary summary = (ChatSummary) ((HashMap) conversationState.sortedStore.byKey).get(chatId);
                // An unknown chat leaves the store untouched and publishes nothing.
                if (summary != null) {
                    summary.marked = true;
                    conversationState.publishSorted();
                }
                return;
            }
        }
    }
}
