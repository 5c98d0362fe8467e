package preorder

/**
 * The view side of the preorder-offer screen.
 */
interface DriverPreorderOfferView
