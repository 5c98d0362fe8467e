/*
 * Applies a batch of items to a ConversationState, with caseIndex choosing the path. Case 0
 * upserts chat summaries into the sorted store and publishes once. Any other value hands the
 * collection straight to itemsSubject.
 */
package app.chat;

import actions.Job;
import chats.ChatSummary;
import containers.Settings2;

import java.util.Collection;
import java.util.HashMap;
import java.util.TreeSet;

public final class SortAndNotifyTask implements Job {

    public final int caseIndex;
    public final ConversationState state;
    public final Collection items;

    public SortAndNotifyTask(ConversationState state, Collection items, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (caseIndex) {
            case 0:
                ConversationState conversationState = state;
                for (ChatSummary summary : (Collection<ChatSummary>) items) {
                    Settings2 store = conversationState.sortedStore;
                    TreeSet sorted = (TreeSet) store.sorted;
                    HashMap byKey = (HashMap) store.byKey;
                    // The previous summary has to leave the TreeSet before the new one is added,
                    // since its position depends on fields that may have changed; otherwise both
                    // versions could stay in the set.
                    ChatSummary previous = (ChatSummary) byKey.get(summary.chatId);
                    if (previous != null) {
                        sorted.remove(previous);
                    }
                    sorted.add(summary);
                    byKey.put(summary.chatId, summary);
                }
                // Publishing happens once after the whole batch, and also when the batch is empty.
                conversationState.publishSorted();
                return;

            default:
                state.itemsSubject.onNext(items);
        }
    }
}
