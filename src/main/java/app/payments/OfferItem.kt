package app.payments

/**
 * One offer the driver can accept or reject; requests about it are cached under this item.
 */
class OfferItem
