package entries;

/**
 * The value of an entry a screen shows.
 */
public class EntryValue {
}
