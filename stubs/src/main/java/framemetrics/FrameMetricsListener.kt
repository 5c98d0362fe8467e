// Stand-in for androidx's FrameMetricsAggregator listener: counts each frame's total duration, in milliseconds, when total duration is tracked.
package framemetrics

import android.util.SparseIntArray
import android.view.FrameMetrics
import android.view.Window
import metrics.FrameMetricsTracker

class FrameMetricsListener(@JvmField val tracker: FrameMetricsTracker) : Window.OnFrameMetricsAvailableListener {
    override fun onFrameMetricsAvailable(window: Window, frameMetrics: FrameMetrics, dropCountSinceLastInvocation: Int) {
        if (tracker.trackingFlags and 1 == 0) return
        val histogram = tracker.metrics[0] ?: SparseIntArray().also { tracker.metrics[0] = it }
        val millis = ((frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION) + 500_000L) / 1_000_000L).toInt()
        histogram.put(millis, histogram.get(millis) + 1)
    }
}
