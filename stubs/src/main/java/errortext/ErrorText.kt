// Stand-in for the card scanner's error naming: the kind of a scan error, as reported.
package errortext

fun Throwable.cardScanErrorType(): String = javaClass.simpleName
