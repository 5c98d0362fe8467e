package guides

import android.app.Activity
import android.view.View
import androidx.constraintlayout.widget.Guideline

/**
 * Places the guideline above the bottom sheet: the sheet's base height plus the bottom padding the
 * content has now (the navigation bar it is kept clear of), measured from the bottom.
 */
class GuidelineUpdater(
    private val content: View,
    private val activity: Activity,
    private val guideline: Guideline,
    private val baseSheetHeight: Int
) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        guideline.setGuidelineEnd(baseSheetHeight + content.paddingBottom)
    }
}
