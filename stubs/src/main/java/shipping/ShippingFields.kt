// Stand-in for the Stripe SDK's shipping information: name, phone and address.
package shipping

data class ShippingFields(val name: String?, val phone: String?, val address: String?)
