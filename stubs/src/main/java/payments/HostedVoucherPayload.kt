// Stand-in for a Stripe next action (under the payments package) showing a hosted voucher page.
package payments

class HostedVoucherPayload(@JvmField val hostedVoucherUrl: String?) : models.ParsedPayload()
