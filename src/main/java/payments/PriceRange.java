package payments;

/**
 * The range of prices an order may cost, as a title screen (app.dispatch8.TitleNode) shows it.
 */
public final class PriceRange {
}
