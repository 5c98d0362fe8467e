package model;

/**
 * An item of a listed page; pages are compared entry by entry.
 */
public class Entry {
}
