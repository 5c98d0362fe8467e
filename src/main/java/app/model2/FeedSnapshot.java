package app.model2;

/**
 * The feed as a result gives it: its items, read as an ItemList.
 */
public class FeedSnapshot extends ItemList {
}
