package header;

/**
 * The kind of a list header.
 */
public enum HeaderType {
}
