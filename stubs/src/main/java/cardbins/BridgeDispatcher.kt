// Stand-in for Stripe's card Bin (short name): the leading digits of a card number that its metadata is looked up by.
package cardbins

data class BridgeDispatcher(val value: String)
