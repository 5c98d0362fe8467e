package scan

/**
 * Holds the state of a card scan.
 */
class ScanHolder {
    val state = ScanState()
}
