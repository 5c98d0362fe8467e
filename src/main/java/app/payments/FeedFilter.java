package app.payments;

/**
 * Decides which feed items a feed shows.
 */
public interface FeedFilter {
    boolean accepts(Object item);
}
