// Stand-in for Stripe's verify-with-microdeposits next action (under the payments package): arrival date, verification url and type.
package payments

class MicrodepositPayload(@JvmField val arrivesAt: Long, @JvmField val hostedVerificationUrl: String, @JvmField val microdepositType: MicrodepositType) : models.ParsedPayload()
