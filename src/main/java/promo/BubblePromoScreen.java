package promo;

/**
 * A screen that shows a bubble promotion.
 */
public interface BubblePromoScreen extends screens.BaseContext {
}
