package scan

/**
 * The latest result of a card scan; null while nothing has been read.
 */
class ScanState {
    var result: Any? = null

    fun update(result: Any?) {
        this.result = result
    }
}
