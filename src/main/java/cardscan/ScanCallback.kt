package cardscan

import android.app.Activity

/**
 * The scan screen's back press: the scan is cancelled and the screen finishes it.
 */
class ScanCallback(val activity: ScanActivityBase, val index: Int) : Runnable {
    override fun run() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finishScan()
    }
}
