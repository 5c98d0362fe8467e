package app.search;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the query typed last; a text matches when it equals it.
 */
public final class QueryMatcher {
    public final AtomicReference<String> currentValue = new AtomicReference<>();
}
