package app.orders;

/**
 * The kind of an account-history item an index files it under; ANY is the key every item is also
 * filed under.
 */
public enum ItemType {
    ANY
}
