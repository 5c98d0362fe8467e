// Stand-in for a Stripe next action (under the payments package) showing a voucher page.
package payments

class VoucherPayload(@JvmField val hostedVoucherUrl: String?) : models.ParsedPayload()
