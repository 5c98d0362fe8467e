// Stand-in for the Stripe SDK's next-action data under a short name: what a payment's next action carries.
package models

abstract class ParsedPayload
