package payments

/** The kind of a wallet payment: the payout item's type (ItemType) under the name DriverSession reads. */
typealias PaymentType = ItemType
