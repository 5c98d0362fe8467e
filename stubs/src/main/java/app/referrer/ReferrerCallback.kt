// Stand-in for an install-referrer callback: told of the referrer the app receives.
package app.referrer

interface ReferrerCallback {
    fun onReceiveReferrerUrl(referrerUrl: String?)
}
