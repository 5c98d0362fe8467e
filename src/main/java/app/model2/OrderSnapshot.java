package app.model2;

/**
 * An order as the server last sent it; taximeter is what it had counted then, when it counts.
 */
public final class OrderSnapshot {
    public Taximeter taximeter;
}
