// Stand-in for the Stripe SDK's payment-sheet result processor (shrunk name): the logger it reports parse failures to.
package results

import app.reporting.Reporter

class ResultProcessor(@JvmField val logger: Reporter)
