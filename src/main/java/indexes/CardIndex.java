package indexes;

import entries.cards.CardEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The card entries by key, in the order they were added.
 */
public final class CardIndex {
    private final Map<String, List<CardEntry>> byKey = new HashMap<>();

    public synchronized void add(CardEntry entry) {
        byKey.computeIfAbsent(entry.key(), key -> new ArrayList<>()).add(entry);
    }

    /** The entries filed under the key; none when there are none. */
    public synchronized Collection findByKey(String key) {
        List<CardEntry> entries = byKey.get(key);
        return entries == null ? Collections.emptyList() : new ArrayList<>(entries);
    }
}
