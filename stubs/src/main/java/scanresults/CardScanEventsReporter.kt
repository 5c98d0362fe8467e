// Stand-in for the card scanner's events reporter helpers: the timing properties of a reported event.
package scanresults

object CardScanEventsReporter {
    /** The time of the event, as a property of the reported event. */
    @JvmStatic
    fun timingParams(at: Long): Map<String, Any?> = mapOf("timestamp" to at)
}
