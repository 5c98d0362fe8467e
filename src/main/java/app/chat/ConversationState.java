/*
 * Holds a chat store whose sorted TreeSet is exposed through sortedSubject. The active flag starts
 * FALSE and the item list starts empty.
 */
package app.chat;

import java.util.Collections;
import java.util.TreeSet;

import containers.Settings2;
import subjects.ValueChannel;

public final class ConversationState {

    public final Settings2 sortedStore = new Settings2(1);

    public final ValueChannel activeSubject = ValueChannel.withValue(Boolean.FALSE);

    public final ValueChannel itemsSubject = ValueChannel.withValue(Collections.EMPTY_LIST);

    public final ValueChannel sortedSubject = ValueChannel.withValue((TreeSet) sortedStore.sorted);

    /**
     * Emits the store's own TreeSet reference again, so subscribers see the live set rather than a
     * snapshot.
     */
    public final void publishSorted() {
        TreeSet sorted = (TreeSet) sortedStore.sorted;
        sortedSubject.onNext(sorted);
    }
}
