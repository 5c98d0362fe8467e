package app.mapping;

/**
 * Maps one item of a chat batch to the form the chat keeps.
 */
public interface EntryMapper {
    Object map(Object item);
}
