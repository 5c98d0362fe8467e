// Stand-in for the card scanner's failed-scan result, carried back in the result intent.
package scanresults

import java.io.Serializable

data class ScanFailed(val error: Throwable) : Serializable
