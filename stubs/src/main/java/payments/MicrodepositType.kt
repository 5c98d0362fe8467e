// Stand-in for Stripe's microdeposit type (under the payments package), by its API code; UNKNOWN is what callers fall back to.
package payments

enum class MicrodepositType(val code: String) {
    UNKNOWN("unknown"),
}
