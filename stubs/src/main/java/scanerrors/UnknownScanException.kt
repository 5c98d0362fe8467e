// Stand-in for the card scanner's error for a scan that failed without a known cause.
package scanerrors

class UnknownScanException(message: String?) : Exception(message)
