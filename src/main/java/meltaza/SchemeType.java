package meltaza;

/**
 * The kinds of DNS scheme the feed builds requests for, in the order SectionsHolder reads them.
 */
public enum SchemeType {
    PLAIN,
    HTTPS
}
