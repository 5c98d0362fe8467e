package app.mapping;

import app.model2.TimestampedEntry;

/**
 * Maps one timestamped entry of a chat batch to the form the chat keeps.
 */
public interface TimestampedEntryMapper {
    Object map(TimestampedEntry entry);
}
