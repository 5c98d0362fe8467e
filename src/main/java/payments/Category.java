package payments;

/**
 * A category of catalog entries; entries are matched to one by identity. As a feed's filter it
 * lets through the entries in it.
 */
public final class Category implements app.payments.FeedFilter {
    @Override
    public boolean accepts(Object item) {
        return ((api.Entry) item).category == this;
    }
}
