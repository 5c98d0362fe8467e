// Stand-in for androidx's FrameMetricsAggregator: per-metric histograms of frame durations for the tracked activities.
package metrics

import android.util.SparseIntArray
import framemetrics.FrameMetricsListener

class FrameMetricsTracker {
    @JvmField var metrics: Array<SparseIntArray?> = arrayOfNulls(9)
    @JvmField var activities: ArrayList<Any?> = ArrayList()
    @JvmField var listener: FrameMetricsListener? = null
    @JvmField var trackingFlags: Int = 1
}
