package promoviews

/**
 * The view side of the bubble promotion screen.
 */
interface BubblePromoView
