package orderviews

/**
 * The view side of the instant-offer screen.
 */
interface InstantOfferView
