// Stand-in for a Stripe next action (under the payments package) that carries a client secret and an id.
package payments

class ClientSecretPayload(@JvmField val clientSecret: String?, @JvmField val id: String?) : models.ParsedPayload()
