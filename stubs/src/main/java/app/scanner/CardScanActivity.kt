// Stand-in for the card scanner's screen (under app.scanner): the card-scan activity under this name.
package app.scanner

typealias CardScanActivity = com.stripe.android.stripecardscan.cardscan.CardScanActivity
